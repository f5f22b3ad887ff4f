/*
 * Collects stateless helpers for the app's TV screens: device and codec probing, user-agent and
 * version strings, date and duration text, request ids, and image, animation and QR loading.
 * Several helpers read shared app state from AppConfig, StorageUtils, App.instance,
 * AccountProfileManager and DeviceInfo2 rather than taking it as arguments, so their results
 * depend on that state at call time. getLiveStatus feeds checkClickComingSoonItem, and
 * checkIsClickContentInProfileKid routes through checkLockedContent. The animation and image
 * loaders work asynchronously, with coroutines and Glide callbacks, and return before any loading
 * finishes.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaFormat
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.common.GoogleApiAvailability
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import org.joda.time.Hours
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.toIntSafety
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.roundToInt

object ErrorCodeHelper {
    /**
     * Appends the non-empty ids as suffixes, type first: ("Home", "5", null) gives
     * "Home&=type_id=5", and ("Home", "5", "9") gives "Home&=type_id=5&=cate_id=9".
     */
    fun buildTagName(clzName: String, typeId: String?, cateGroupId: String?): String {
        var result = clzName
        if (!typeId.isNullOrEmpty()) {
            result += "&=type_id=$typeId"
        }

        if (!cateGroupId.isNullOrEmpty()) {
            result += "&=cate_id=$cateGroupId"
        }
        return result
    }

    /**
     * Scales by the display density and rounds to the nearest pixel. At density 1.5, 3 dp is 4.5
     * and becomes 5; convertDpToPixel gives the same result with the arguments swapped.
     */
    fun IntToPx(dp: Int, context: Context): Int =
        Math.round(dp * context.resources.displayMetrics.density)

    fun convertDpToPixel(ctx: Context, dp: Int): Int =
        (dp * ctx.resources.displayMetrics.density).roundToInt()

    /**
     * Adds a req_id query parameter to the url, except in EMC mode.
     */
    fun buildNewHttpUrl(source: HttpUrl): HttpUrl {
        if (StorageUtils.isEnableEMCMode()) return source

        // addQueryParameter adds another req_id even if the url already carries one, so a url
        // passed through twice ends up with two values.
        val reqId = AppConfig.manufactureId + AppConfig.currentTime
        val newUrl =
            source.newBuilder().addQueryParameter("req_id", reqId)
                .build()
        return newUrl
    }

    fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun screenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Kiểm tra có sử dụng được 4k hay không?
     */
    fun isSupport4K(frameRate: Double): Boolean {
        // Only API levels above LOLLIPOP are probed; older devices always report false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val numCodecs = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            // Decoders are checked in list order, and the first decoder that offers HEVC and has
            // video capabilities decides the answer; decoders after it are never consulted.
            for (f in numCodecs) {
                if (f.isEncoder) {
                    continue
                }
                var hevc: String? = null
                for (j in f.supportedTypes.indices) {
                    if (f.supportedTypes[j] == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                        hevc = f.supportedTypes[j]

                        break
                    }
                }
                if (hevc != null && !TextUtils.isEmpty(hevc)) {
                    val capabilities =
                        f.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC)
                    val vcap = capabilities.videoCapabilities
                    if (vcap != null) {
                        // True if either 3840x2160 or 4096x2160 is supported at the given frame
                        // rate.
                        return (vcap.areSizeAndRateSupported(3840, 2160, frameRate) ||
                                vcap.areSizeAndRateSupported(4096, 2160, frameRate)
                                )
                    }
                }
            }
        }
        return false
    }

    fun isSupport4K(): Boolean {
        // Counts as 4K-capable if an HEVC decoder handles 2160p at either 25 or 50 frames per
        // second.
        return isSupport4K(25.0) || isSupport4K(50.0)
    }

    fun getGooglePlayServicesStatus(): Int {
        val instance = GoogleApiAvailability()
        // The result is a Play Services ConnectionResult code, where 0 means success;
        // isGooglePlayAvailable relies on that value.
        val status = instance.isGooglePlayServicesAvailable(App.instance)
        return status
    }

    fun isTvOrBox(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isAndroidTvBox = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isTv = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_TV)
        } else {
            false
        }
        val isLeanBack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        } else {
            false
        }
        val isTouch = !context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
        // Any one signal is enough. isTouch is true when the device lacks the touchscreen feature,
        // so any non-touch device counts as TV or box even outside television UI mode.
        return isAndroidTvBox || isTv || isLeanBack || isTouch
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the manufacturer when the model already begins with it. For example,
        // manufacturer "abc" and model "M1" give "Abc M1".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        // Only the first character is upper-cased and the rest is left as is; a string that
        // already starts with a capital is returned unchanged.
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceSerial(): String {
        var serialNumber = "unknown"
        try {
            // Build.getSerial is only tried on O and later. Any exception it throws, such as a
            // SecurityException when the phone-state permission is missing, is swallowed, leaving
            // "unknown".
            serialNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Build.getSerial()
            } else {
                "unknown"
            }
        } catch (e: java.lang.Exception) {
        }

        return serialNumber
    }

    fun getDeviceManu(): String {
        val manufacturer = Build.MANUFACTURER
        return manufacturer
    }

    fun getDeviceModel(): String {
        val model = Build.MODEL
        if (TextUtils.isEmpty(model)) {
            return ""
        }
        return model
    }

    fun getDrmLevel(): String {
        try {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            val mediaDrm = MediaDrm(WIDEVINE_UUID)
            // The property name comes from a string resource. Any failure, whether creating
            // MediaDrm or reading the property, falls through to "Unknown".
            return mediaDrm.getPropertyString(App.instance.getString(R.string.drm_security_level))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return "Unknown"
    }

    fun getErrorCodeFromText(text: String): String {
        // Kiểm tra mã lỗi dạng (-xxx)
        val regex1 = """\(-(\d+)\)""".toRegex()
        // The negative form is searched first across the whole text, so "(12) then (-3)" yields
        // "-3", not "12". The plain form is used only when no "(-digits)" appears anywhere.
        val result1 = regex1.find(text)
        if (result1 != null) {
            return "-" + result1.groups[1]?.value
        }

        // Kiểm tra mã lỗi dạng (xxx)
        val regex2 = """\((\d+)\)""".toRegex()
        val result2 = regex2.find(text)
        if (result2 != null) {
            return result2.groups[1]?.value ?: ""
        }

        return ""
    }

    fun getTime(source: String): Int {
        if (TextUtils.isEmpty(source)) {
            return 0
        } else {
            // Expects exactly three colon-separated parts: "01:02:03" gives 3600 + 120 + 3 = 3723
            // seconds. Any other part count gives 0, and a non-numeric part throws
            // NumberFormatException from toInt, since nothing catches it.
            val values = source.split(":")
            if (values.isNotEmpty() && values.size == 3) {
                val hour = values[0].toInt()
                val minute = values[1].toInt()
                val second = values[2].toInt()
                return hour * 60 * 60 + minute * 60 + second
            } else {
                return 0
            }
        }
    }

    fun convertDate(input: String, type: Int = 0): String {
        var outputDate = input
        Logger.d("input: $input")
        // Parse the input date string
        val formatType = if (type == 1) {
            "HH:mm dd/MM/yyyy"
        } else {
            "dd/MM/yyyy"
        }
        // input format: yyyy-MM-dd HH:mm:ss
        try {
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormat: DateFormat = SimpleDateFormat(formatType, Locale.US)

            // If parsing fails, the catch keeps outputDate equal to the raw input, so callers get
            // the unformatted string back rather than an empty one.
            val date = inputFormat.parse(input)
            outputDate = outputFormat.format(date ?: "")
        } catch (e: Exception) {
            Logger.e("error convertDate: ${e.message}")

        }
        return outputDate
    }

    fun validatePhoneNumber(src: String): Boolean {
        // matches() must cover the whole string: ten digits in total, starting with 09, 08, 07, 03
        // or 05, with no spaces, plus sign or country code.
        val phoneNumberPattern = "^(09|08|07|03|05)[0-9]{8}$"
        val pattern: Pattern = Pattern.compile(phoneNumberPattern)
        val matcher: Matcher = pattern.matcher(src)
        return matcher.matches()
    }

    fun isGooglePlayStoreAvailable(): Boolean {
        var isAvailable = false
        val packageManager: PackageManager = App.instance.packageManager
        try {
            val appInfo: ApplicationInfo = packageManager.getPackageInfo(
                "com.android.vending", 1
            ).applicationInfo
            val label = appInfo.loadLabel(packageManager) as String
            // The installed Play Store package counts as available only when its label is not
            // "Market". Only a missing package (NameNotFoundException) is caught, and that leaves
            // false.
            isAvailable = (label != "Market")
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (isAvailable) {
            Logger.d("Google Play Store is available")
        } else {
            Logger.d("Google Play Store is not available")
        }
        return isAvailable
    }

    fun isGooglePlayAvailable(): Int {
        // Returns 1 when the Play Store check passes or Play Services reports 0 (success), and 0
        // otherwise.
        return if (isGooglePlayStoreAvailable() || getGooglePlayServicesStatus() == 0) {
            1
        } else {
            0
        }
    }

    /** The time given in epoch milliseconds, formatted with format in the device's locale. */
    fun convertMilisecToString(format: String, millis: Long): String =
        SimpleDateFormat(format, Locale.getDefault()).format(java.util.Date(millis))

    /** date formatted with outputFormat; an empty string for no date. */
    fun convertDateToString(outputFormat: String, date: java.util.Date?): String =
        if (date == null) "" else SimpleDateFormat(outputFormat, Locale.getDefault()).format(date)

    // 1 = Chủ nhật, 2..7 = Thứ 2..Thứ 7
    fun getNameOfDay(day: Int): String {
        // Any value outside 1..7 falls through to the empty string below.
        when (day) {
            1 -> return "Ch\u1EE7 nh\u1EADt"
            2 -> return "Th\u1EE9 2"
            3 -> return "Th\u1EE9 3"
            4 -> return "Th\u1EE9 4"
            5 -> return "Th\u1EE9 5"
            6 -> return "Th\u1EE9 6"
            7 -> return "Th\u1EE9 7"
            else -> {}
        }
        return ""
    }

    /**
     * app version for check update dialog
     */
    fun buildVersionAppForDialog(): String {
        val asTV = if (DeviceInfo2.isVNPTAndroidTV()) "as" else "a"
        val version = "4.33.0_494_2407240030"
        // substringBeforeLast(".") cuts at the last dot, so "4.33.0_494_2407240030" becomes
        // "4.33", and the result is "a4.33", or "as4.33" when the DeviceInfo2 check is true.
        val appInfo = String.format("$asTV%s", version.substringBeforeLast("."))
        return appInfo

    }

    /**
     * App info template for the popup; the two %s placeholders stay in the result.
     */
    fun buildAppInfoForPopup(): String {
        val asTV = if (DeviceInfo2.isVNPTAndroidTV()) "as" else "a"
        val version = "4.33.0_494_2407240030"
        // Produces "%s(a4.33,%s)" (or with "as"), which the caller fills with String.format.
        val appInfo = "%s(" + asTV + version.substringBeforeLast(".") + ",%s)"
        return appInfo
    }

    fun buildDuration(duration: Int): String {
        // Takes whole seconds and drops leftover seconds; minutes are not zero-padded. For
        // example, 3725 gives h = 1 and m = 2, so "1h2".
        val h = duration / (60 * 60)
        val m = duration / 60 % 60
        return "${h}h${m}"
    }


    fun setMaxRecycledViews(rv: HorizontalGridView) {
        // A pool limit of zero for view type 0 stops those row views from being kept for reuse, so
        // each one is inflated again when needed.
        rv.recycledViewPool.setMaxRecycledViews(0, 0)
    }

    fun scrollOverlay(rv: HorizontalGridView, scrollOffset: Int = 0) {
        // With both-edge alignment, a zero percent and a fixed pixel offset, the focused item is
        // held scrollOffset pixels from the start edge instead of centring.
        rv.windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
        rv.windowAlignmentOffset = scrollOffset
        rv.windowAlignmentOffsetPercent = 0f
        rv.itemAlignmentOffsetPercent = 0f
    }

    fun checkClickComingSoonItem(
        item: ContentModel,
        toggleStatusFunc: (item: ContentModel) -> Unit,
        play: (itemAfter: ContentModel) -> Unit
    ) {
        val status = getLiveStatus(item.startTime, item.endTime)
        // Status 2 or 3 (not started yet) only toggles the item through the callback. Ended (0) or
        // live (1) items are rewritten and played.
        if (status == 2 || status == 3) {
            //toggle update action
            toggleStatusFunc(item)
        } else {
            //open desc
            item.comingSoonId = item.contentId
            item.contentId = if (!item.contentIdRoot.isNullOrEmpty()){
                item.contentIdRoot
            }else{
                item.contentId
            }
            item.typeProcess = item.typeProcessRoot.toIntSafety()
            play(item)
        }
    }


    fun getLiveStatus(startTime: String, endTime: String): Int {
        try {
            // Current time is taken from AppConfig.currentTime and reparsed through the same
            // pattern, so all three values share one time zone and second precision.
            val now = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                .print(AppConfig.currentTime)
            val start = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(startTime)
            val end = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(endTime)
            val currentTimer = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(now)
            //0 ended, 1 live, 2 starts within 24 hours, 3 starts later
            if (Seconds.secondsBetween(end, currentTimer).seconds > 0) {
                return 0 //done_live
            } else if (Seconds.secondsBetween(
                    start,
                    currentTimer
                ).seconds > 0 && Seconds.secondsBetween(currentTimer, end).seconds > 0
            ) {
                return 1 //running
            } else if (Hours.hoursBetween(currentTimer, start).hours < 24) {
                return 2 //coming soon, within 24 hours
            } else {
                return 3 //coming soon, later
            }
        } catch (e: Exception) {
            // Any parse failure, such as a different timestamp layout, is logged and reported as
            // 0, the same as an ended event.
            e.printStackTrace()
        }
        return 0 //invalid time
    }

    fun provideUserAgentForPlayer(context: Context): String {
        val applicationName = context.getString(R.string.app_name)
        var versionName = "4.33.0_494_2407240030"
        // Keeps the first two underscore parts, so "4.33.0_494_2407240030" becomes "4.33.0_494".
        val values = versionName.split("_")
        versionName = if (values.size >= 2) {
            "${values[0]}_${values[1]}"
        } else {
            "4.33.0_494_2407240030"
        }
        var deviceModel = Build.MODEL
        deviceModel = if (!TextUtils.isEmpty(deviceModel)) {
            "; $deviceModel"
        } else {
            ""
        }

        var buildId = ""
        if (!TextUtils.isEmpty(Build.ID)) {
            buildId = " Build/${Build.ID}"
        }

        var dummy = "Linux;Android"
        if (DeviceInfo2.isVNPTAndroidTV()) {
            dummy = "Smart-TV;Linux;Android"
        }
        // Yields "<app>/4.33.0_494 (Linux;Android <release>; <model> Build/<id>)
        // ExoPlayerLib/2.19.0". The model and build parts are omitted when both are blank, and the
        // platform tag gains "Smart-TV;" when the DeviceInfo2 check is true.
        return "$applicationName/$versionName ($dummy ${Build.VERSION.RELEASE}${
            if (TextUtils.isEmpty(
                    "$deviceModel$buildId".trim()
                )
            ) "" else "$deviceModel$buildId"
        }) ExoPlayerLib/2.19.0"//exo player lib
    }

    fun provideUserAgent(context: Context): String {
        val applicationName = context.getString(R.string.app_name)
        var versionName = "4.33.0_494_2407240030"
        val values = versionName.split("_")
        versionName = if (values.size >= 2) {
            "${values[0]}_${values[1]}"
        } else {
            "4.33.0_494_2407240030"
        }
        var deviceModel = Build.MODEL
        deviceModel = if (!TextUtils.isEmpty(deviceModel)) {
            "; $deviceModel"
        } else {
            ""
        }

        var buildId = ""
        if (!TextUtils.isEmpty(Build.ID)) {
            buildId = " Build/${Build.ID}"
        }

        var dummy = "Linux;Android"
        if (DeviceInfo2.isVNPTAndroidTV()) {
            dummy = "Smart-TV;Linux;Android"
        }

        // Same layout as provideUserAgentForPlayer, but ending with OkHttp's own user-agent string
        // instead of the player tag.
        val s = "$applicationName/$versionName ($dummy ${Build.VERSION.RELEASE}${
            if (TextUtils.isEmpty(
                    "$deviceModel$buildId".trim()
                )
            ) "" else "$deviceModel$buildId"
        }) " + okhttp3.internal.Version.userAgent()

        return s
    }

    fun linkableTypeByScreenName(screenName: String, moduleId: String): Int {
        // Screen names are matched first; a non-empty moduleId yields 2 only when the name matches
        // none of the five listed screens.
        return if (screenName == ScreenKey.KEY_HOME.value) {
            7 //home
        } else if (screenName == ScreenKey.KEY_ACCOUNT_PROFILE.value) {
            9 //profile
        } else if (screenName == ScreenKey.KEY_PRODUCT.value) {
            3 //product
        } else if (screenName == ScreenKey.KEY_SEARCH.value) {
            8 //search
        } else if (screenName == ScreenKey.KEY_NOTIFICATION.value) {
            6 //notification
        } else if (moduleId.isNotEmpty()) {
            2 //module id
        } else {
            0 //not action
        }
    }

    fun loadImageFromUrl(
        image: ImageView,
        imageLink: String?,
        successTask: (() -> Unit)? = null,
        errorTask: (() -> Unit)? = null
    ) {
        // A null link is loaded as "", which ends in onLoadFailed and the error callback. Both
        // listener methods return false, so Glide still applies its normal result, or error
        // handling, to the ImageView.
        Glide.with(image.context).load(imageLink ?: "").listener(object :
            RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                errorTask?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                successTask?.invoke()
                return false
            }
        }).into(image)
    }

    fun playShowAnimationFromUrl(
        animationView: LottieAnimationView,
        animationUrl: String?
    ) {
        animationUrl?.let {
            if (animationUrl.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    animationView.setAnimationFromUrl(animationUrl)
                    val requestedAssets = HashSet<String>()
                    // Lottie asks the delegate for each image asset. Returning null leaves the
                    // asset blank, while a Glide fetch is started once per asset id (tracked in
                    // requestedAssets) and the bitmap is pushed later through updateBitmap.
                    animationView.setImageAssetDelegate { asset ->
                        if (requestedAssets.add(asset.id)) {
                            // Images are resolved next to the animation file: for "a/b/data.json"
                            // with dirName "images/" and fileName "img_0.png", the request is
                            // "a/b/images/img_0.png".
                            val imageLink = animationUrl.substringBeforeLast('/') + '/'
                            val requestManager = Glide.with(animationView.context)
                            val futureTarget =
                                requestManager.asBitmap()
                                    .load(imageLink + asset.dirName + asset.fileName)
                                    .submit()
                            CoroutineScope(Dispatchers.IO).launch {
                                // futureTarget.get() blocks until the bitmap loads. Any failure
                                // leaves that asset without an image.
                                var source: Bitmap? = null
                                val bitmap = try {
                                    // futureTarget.get() blocks until the bitmap loads, so it runs
                                    // on Dispatchers.IO. The scaled copy matches the size the
                                    // animation declares for the asset.
                                    source = futureTarget.get()
                                    Bitmap.createScaledBitmap(source, asset.width, asset.height, true)
                                } catch (e: Exception) {
                                    null
                                }
                                withContext(Dispatchers.Main) {
                                    if (bitmap != null) animationView.updateBitmap(asset.id, bitmap)
                                    // When scaling made a new bitmap, or loading failed, the Glide
                                    // target is released. If createScaledBitmap returned the
                                    // source itself because the size already matched, the target
                                    // is kept, since that bitmap is now shown by the view.
                                    if (bitmap == null || bitmap !== source) requestManager.clear(futureTarget)
                                }
                            }
                        }
                        null
                    }


                    animationView.playAnimation()
                    animationView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The view is hidden once playback finishes; this method sets no
                            // repeat count of its own.
                            animationView.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })

                    animationView.setFailureListener {
                        Logger.e(it.message.toString())
                    }
                }
            }
        }
    }

    fun playAnimationFromUrl(
        animationView: LottieAnimationView,
        animationUrl: String?,
        repeat: Boolean = true
    ) {
        animationUrl?.let {
            if (animationUrl.isNotEmpty()) {
                if (repeat) {
                    // With repeat false the view's existing repeatCount is left as it is, not
                    // reset to zero.
                    animationView.repeatCount = ValueAnimator.INFINITE
                }
                CoroutineScope(Dispatchers.Main).launch {
                    animationView.setAnimationFromUrl(animationUrl)
                    animationView.playAnimation()

                    animationView.setFailureListener {
                        Logger.e(it.message.toString())
                    }

                }
            }
        }
    }

    fun createBillNumber(prefix: String): String {
        val realMoment = AppConfig.currentTime
        return try {
            // memberId is parsed and added numerically to the time, plus 9, before the prefix is
            // attached. With memberId "100" and time 1000 the result is prefix + "1109". A
            // non-numeric memberId falls back to prefix + time.
            prefix + (Integer.parseInt(AppConfig.memberId) + realMoment + Integer.parseInt("9"))
        } catch (e: Exception) {
            e.printStackTrace()
            prefix + realMoment
        }
    }

    fun createQRCode(data: String, w: Int = 400, h: Int = 400): Bitmap? {
        return try {
            // Encodes data as a QR code bitmap of w by h pixels, 400x400 by default; any encoding
            // failure is logged and returns null.
            BarcodeEncoder().encodeBitmap(data, BarcodeFormat.QR_CODE, w, h)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun decodeBitmap(src: String): Bitmap {
        // Base64.DEFAULT accepts line breaks in the input; malformed base64 makes decode throw
        // IllegalArgumentException, which is not caught here.
        val base64Data = Base64.decode(src, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(base64Data, 0, base64Data.size)
        return bitmap
    }

    fun calcGroupSeriesPartition(
        totalSeriesPart: Int,
        partitionList: ArrayList<ContentPartitionModel>
    ): List<Pair<Int, Int>> {
        // Số lượng tập mỗi nhóm
        val groupSize = when {
            totalSeriesPart < 50 -> 10
            totalSeriesPart in 50 until 100 -> 20
            else -> 30
        }

        // Tính số nhóm với đảm bảo rằng nhóm này nằm trong phạm vi của tổng số tập
        val numberOfGroups = ceil(totalSeriesPart / groupSize.toFloat()).toInt()

        val groups = mutableListOf<Pair<Int, Int>>()

        // Tạo danh sách các nhóm series partition
        for (i in 0 until numberOfGroups) {
            // Each pair holds the seriesPartition values of the first and last item in its slice.
            // With 45 episodes there are ceil(4.5) = 5 slices, and the last covers items 41..45.
            // partitionList must hold at least totalSeriesPart items.
            val start = i * groupSize + 1
            val end = if ((i + 1) * groupSize > totalSeriesPart) totalSeriesPart else (i + 1) * groupSize
            groups.add(partitionList[start - 1].seriesPartition.toIntSafety() to partitionList[end - 1].seriesPartition.toIntSafety())
        }

        if (AppConfig.isOldest != 1) {
            Log.d("zzz", "calcGroupSeriesPartition: $groups")
            // Slices stay in ascending order only when AppConfig.isOldest is 1; any other value
            // lists the newest slice first.
            groups.reverse()
            Log.d("zzz", "calcGroupSeriesPartition1: $groups")
        }
        return groups
    }

    fun checkLockedContent(
        fragmentManager: FragmentManager,
        lockedContent: Int, isProfileKid: Boolean, handleItem: ((pin: String) -> Unit)
    ) {
        // locked content asks for the PIN first
        if (isProfileKid || lockedContent != 1) {
            handleItem.invoke("bypass")
        } else {
            val dialog = KeyCodeDialog(2) { key1, key2, key3, key4 ->
                handleItem.invoke(key1 + key2 + key3 + key4)
            }
            dialog.show(fragmentManager, "KeyCodeDialog")
        }
    }

    fun checkIsClickContentInProfileKid(
        fragmentManager: FragmentManager,
        item: ContentModel, func: (item: ContentModel) -> Unit
    ) {
        // Inside a kid profile, content items go through the lock check with isProfileKid forced
        // false, so locked items still ask for a PIN. A null lock flag counts as unlocked, and the
        // resulting pin or "bypass" is stored on the item before func runs.
        if (AccountProfileManager.isKid && item.typeProcess == ProcessType.CONTENT.value) {
            checkLockedContent(
                fragmentManager,
                item.isLockedContent ?: 0,
                false
            ) { pin ->
                item.passwordUnlock = pin
                func(item)
            }
        } else {
            func(item)
        }
    }

    fun isAndroidTv(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Narrower than isTvOrBox: only the television UI mode counts here, not the feature flags
        // or the lack of a touchscreen.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
