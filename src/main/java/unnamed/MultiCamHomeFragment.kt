package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.intuit.sdp.R.dimen
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.MultiCamHomeModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.multicam.MulticamHomePresenter

class MultiCamHomeFragment : PresenterFragment<MultiCamHomePresenterView>(), MultiCamHomeCallback {

    /** Timer lặp lại kiểm tra lịch và bật camera hiện tại theo interval trong cấu hình multicam. */
    private var refreshTimer: Timer? = null

    private lateinit var displayMetrics: DisplayMetrics

    var player: VideoPlayer? = null
    private var viewsCreated = false
    private var binding: MulticamHomeBinding? = null
    private var focusedView: View? = null

    var isIdle = false
    private var isFullScreen = false

    /** [currentSchedule] đang được phát trong timetable hiện tại (null = ngoài giờ). */
    private var currentSchedule: MultiCamHomeModel.Schedule? = null

    /** Camera đang được phát. */
    private var currentInfo: MultiCamHomeModel.Info? = null

    private var camTitleViews: MutableList<CustomTextView> = mutableListOf()

    /** Toạ độ [x, y, w, h] tính theo pixel màn hình, được tính một lần khi tạo view. */
    val layoutRects: MutableMap<String, FloatArray> = mutableMapOf()

    /** Danh sách camera từ API, đã tách camera fullscreen ra khỏi danh sách thường. */
    private var camList: MutableList<MultiCamHomeModel.Info> = mutableListOf()

    /** Danh sách lịch phát, tự động đổi camera theo từng khung giờ. */
    private var scheduleList = mutableListOf<MultiCamHomeModel.Schedule>()

    /** Thông tin camera fullscreen, được phát khi không có lịch phát hiện hành. */
    private var fullScreenInfo: MultiCamHomeModel.Info? = null

    private var dateView: CustomTextView? = null
    private var titleView: CustomTextView? = null
    private var fullScreenButton: LinearLayoutCompat? = null
    private var mainCamViewId = 0

    override fun onBackPress(): Boolean {
        // With no schedules the screen is in idle fullscreen and has no button to exit, so back
        // goes straight to the caller.
        if (scheduleList.isEmpty()) return false

        return if (isFullScreen && !isIdle) {
            // Back while in fullscreen during a schedule is handled as a button click, returning
            // to the grid instead of leaving the screen.
            getBinding().container.findViewById<LinearLayoutCompat>(R.id.button_full_screen)?.performClick()
            true
        } else {
            super.onBackPress()
        }
    }

    /**
     * Click vào ô camera → đưa camera đó lên đầu danh sách, sắp xếp lại các camera
     * còn lại theo [MultiCamHomeModel.Info.sortOder] rồi phát ngay.
     */
    private fun selectCamera(index: Int, view: View) {
        // index is the tile's position captured when the view was made, not the camera's current
        // position, so after a reorder the click picks whatever camera now sits at that index.
        val info = camList.removeAt(index)

        // Sorting the remaining cameras by numeric sortOder keeps the side tiles in a stable
        // order; with one or zero left there is nothing to sort.
        if (camList.size > 1) {
            camList.sortWith(SortOrderComparator())
        }

        // The chosen camera goes back to index 0, so camTitleViews[0], which is hidden, holds the
        // main camera and the side titles follow the rest.
        camList.add(0, info)

        refreshCamTitles()

        currentInfo = info
        presenter.play(info.moziacId)
    }

    private fun toggleFullScreen(view: View) {
        currentInfo?.let {
            isFullScreen = !isFullScreen

            // fullScreenId and moziacId are two stream keys of one camera; the flag is flipped
            // first so the key matches the new mode.
            val modeKey = if (isFullScreen) it.fullScreenId else it.moziacId
            presenter.play(modeKey)

            applyFullScreenLayout(isFullScreen)
        }
    }

    /**
     * Chuyển giao diện giữa chế độ toàn màn hình và chế độ lưới.
     *
     * - Vào fullscreen: đổi nhãn và biểu tượng nút toàn màn hình, đặt [fullScreenButton] sát góc dưới trái.
     * - Thoát: khôi phục nhãn, biểu tượng ban đầu và vị trí nút theo tỉ lệ màn hình.
     *
     * Sau đó [setControlsVisibility] quyết định hiển thị hay ẩn các thành phần điều khiển
     * (tên camera, ô camera phụ, ngày, tiêu đề, logo).
     */
    private fun applyFullScreenLayout(fullScreen: Boolean) {
        val set = ConstraintSet()
        set.clone(getBinding().container)

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        if (fullScreen) {
            // Fullscreen: đổi nhãn nút, cho nút nằm sát góc dưới trái màn hình.
            fullScreenButton?.let { button ->
                (button.findViewById<CustomTextView>(R.id.title_button_full_screen))?.text =
                    getString(R.string.text_exit_full_screen)
                (button.findViewById<CustomImageView>(R.id.icon_button_full_screen))?.setImageResource(R.drawable.ic_smallscreen)
                // Both margins use the same 9sdp so the button sits evenly near the bottom-left
                // corner.
                set.connect(button.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, resources.getDimension(dimen._9sdp).toInt())
                set.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, resources.getDimension(dimen._9sdp).toInt())
            }
        } else {
            // Thoát fullscreen: đổi nhãn nút và đặt lại vị trí nút theo tỉ lệ màn hình.
            val yPos = screenHeight * 0.15185185f
            val xPos = screenWidth * 0.029166667f

            fullScreenButton?.let { button ->
                (button.findViewById<CustomTextView>(R.id.title_button_full_screen)).text =
                    getString(R.string.text_full_screen)
                (button.findViewById<CustomImageView>(R.id.icon_button_full_screen)).setImageResource(R.drawable.ic_fullscreen)
                set.connect(button.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, yPos.toInt())
                set.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, xPos.toInt())
            }
        }
        set.applyTo(getBinding().container)
        // This hides or shows everything referenced by groupDynamic, which covers side tiles,
        // titles, date, title and logo but not the fullscreen button.
        setControlsVisibility(if (fullScreen) View.GONE else View.VISIBLE)
    }

    /** Gán lại nội dung cho các ô tên camera của mọi camera hiện tại. */
    private fun refreshCamTitles() {
        // camTitleViews is filled in the same order as camList in addCameraViews, so index i of
        // both refers to the same tile.
        for (i in camList.indices) {
            camTitleViews[i].apply {
                text = camList[i].desc
                invalidate()
            }
        }
    }

    /**
     * Tính toạ độ [x, y, w, h] theo pixel cho từng thành phần giao diện dựa trên tỉ lệ kích thước màn hình.
     *
     * - Cam 1 (chính): chữ nhật lớn bên trái, phủ ~71%×71% màn hình.
     * - Cam 2–4: 3 ô xếp dọc bên phải, kích thước ~22%×22%.
     * - Vị trí tên camera được đặt ở *bên dưới* mỗi ô.
     */
    private fun computeLayoutRects() {
        val w = displayMetrics.widthPixels.toFloat()
        val h = displayMetrics.heightPixels.toFloat()

        // On a 1920×1080 screen cam_1 starts at (44, 156) and is about 1366×768 px.
        layoutRects["cam_1"] = floatArrayOf(0.022916667f * w, 0.14444445f * h, 0.7114583f * w, 0.7111111f * h)

        // The main camera title is hidden, so its box is all zeros.
        layoutRects["title_cam_1"] = floatArrayOf(0f, 0f, 0f, 0f)

        layoutRects["cam_2"] = floatArrayOf(0.7552083f * w, 0.08611111f * h, 0.22083333f * w, 0.22222222f * h)
        // A title's y equals its camera's y plus height: 0.0861 + 0.2222 ≈ 0.3139 of the height.
        layoutRects["title_cam_2"] = floatArrayOf(0.7552083f * w, 0.31388888f * h, 0.22083333f * w, 0.0f)

        layoutRects["cam_3"] = floatArrayOf(0.7552083f * w, 0.39074075f * h, 0.22083333f * w, 0.22222222f * h)
        layoutRects["title_cam_3"] = floatArrayOf(0.7552083f * w, 0.61851853f * h, 0.22083333f * w, 0.0f)

        layoutRects["cam_4"] = floatArrayOf(0.7552083f * w, 0.6953704f * h, 0.22083333f * w, 0.22222222f * h)
        layoutRects["title_cam_4"] = floatArrayOf(0.7552083f * w, 0.92314816f * h, 0.22083333f * w, 0.0f)

        // The y value is used as a bottom margin, not a top offset; at 1080 px high it is about
        // 164 px from the bottom.
        layoutRects["button_full_screen"] = floatArrayOf(0.029166667f * w, 0.15185185f * h, 0f, 0f)

        // For title_view and date_view only x and the height (index 3) are read; index 1 is a
        // bottom margin of 0.
        layoutRects["title_view"] = floatArrayOf(0.022916667f * w, 0f, 0f, 0.14444445f * h)
        layoutRects["date_view"] = floatArrayOf(0.022916667f * w, 0f, 0f, 0.14444445f * h)
        // Here y is the gap between the logo bottom and the top of the main camera tile.
        layoutRects["logo_view"] = floatArrayOf(0.022916667f * w, 0.014814815f * h, 0f, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayMetrics = resources.displayMetrics
        MulticamHomePresenter(this, MultiCamRepository(), compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so the player, layout boxes and data request
        // are set up only once per fragment.
        binding ?: run {
            binding = MulticamHomeBinding.inflate(inflater, container, false)
            setupView()
        }
        return getBinding().root
    }

    override fun onErrorWithResult(code: Int, message: String) {
        this.showMessageAndFinish(message)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        this.showErrorWithQRCode(throwable, func)
    }

    override fun onData(data: MultiCamHomeModel) {
        populateLists(data)

        if (hasCameras()) {
            addCameraViews()
            // The default refresh interval is 60 seconds when no multicam config is present.
            startRotation(AppConfig.multicamConfig?.interval ?: 60)
        } else {
            /* Không có lịch phát → chế độ fullScreen. Gỡ listener nút và ẩn toàn bộ
            thành phần điều khiển trước khi phát camera fullscreen. */
            fullScreenButton?.setOnClickListener(null)
            fullScreenButton?.visibility = View.GONE
            setControlsVisibility(View.GONE)

            isIdle = true
            currentSchedule = null
            isFullScreen = true

            fullScreenInfo?.let {
                presenter.play(it.fullScreenId)
                currentInfo = it
            }
        }
    }

    override fun onDataNull() {
        val message = getString(R.string.no_data)
        this.showMessageAndFinish(message)
    }

    override fun onUrl(contentUrlModel: ContentUrlModel) {
        val url = UrlCipher.buildUrl(activity(), contentUrlModel.url, contentUrlModel.encrypt)
        player?.reset()
        player?.setMediaSource(url)
        player?.prepare()
    }

    override fun onResume() {
        super.onResume()

        val mainActivity = activity() as MainActivity
        mainActivity.setVisibleScrollTextView(View.GONE)

        // The first resume is skipped because onData starts playback and rotation after the
        // initial load; later resumes rebuild player state torn down in onPause.
        if (isFirst() == false) {
            player?.initPlayer()

            if (hasCameras().not()) {
                fullScreenButton?.setOnClickListener(null)
                fullScreenButton?.visibility = View.GONE
                setControlsVisibility(View.GONE)

                isIdle = true
                currentSchedule = null
                isFullScreen = true

                // With no fullscreen camera the method returns here and the saved focus is not
                // restored.
                val info = fullScreenInfo ?: return
                presenter.play(info.fullScreenId)
                currentInfo = info
            } else {
                isIdle = false

                // addCameraViews returns at once when the views already exist, so calling it on
                // every resume adds no duplicate tiles.
                addCameraViews()
                startRotation(AppConfig.multicamConfig?.interval ?: 60)
            }

            focusedView?.requestFocus()
            focusedView = null
        }
    }

    override fun onPause() {
        super.onPause()

        val mainActivity = activity() as MainActivity
        // The focused view is saved here and given back focus on the next resume.
        focusedView = mainActivity.getCurrentFocus()
        mainActivity.setVisibleScrollTextView(View.VISIBLE)

        player?.destroyPlayer()
        stopRotation()

        isIdle = false
        // Clearing currentSchedule makes the next tick after resume replay the scheduled camera.
        currentSchedule = null

        presenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopRotation()
    }

    /**
     * Tạo toàn bộ giao diện cho từng camera trong [camList] trên `getBinding().container`.
     *
     * Thứ tự tạo:
     *  1. Cho mỗi camera: một [CustomTextView] tên camera (ẩn với camera #1) +
     *     một [LinearLayoutCompat] (ô camera) được Constraint theo toạ độ trong [layoutRects].
     *  2. Ô ở vị trí index 1 nhận focus và có nextFocusUp trỏ về chính nó; ô ở index 3 có nextFocusDown trỏ về chính nó.
     *  3. Nút toàn màn hình ([MultiCamFullScreenButtonBinding]) được đặt theo toạ độ trong [layoutRects].
     *  4. Ô ngày tháng, tiêu đề trượt, logo TV được căn theo [layoutRects].
     *  5. Tập hợp id view được gán vào `groupDynamic` để dễ toggle hiển thị/ẩn sau này.
     */
    private fun addCameraViews() {
        if (camList.isEmpty()) return
        // Dynamic views are created only once; camList changes later only update title texts.
        if (viewsCreated) return
        viewsCreated = true

        val references = mutableListOf<Int>()

        camList.forEachIndexed { index, info ->
            val infoBox = layoutRects["title_cam_${info.sortOder}"]!!
            val dataBox = layoutRects["cam_${info.sortOder}"]!!
            val viewData = LinearLayoutCompat(activity())
            val viewDataId = View.generateViewId()

            val nameCamera = CustomTextView(activity())
            nameCamera.setId(View.generateViewId())
            // sortOder "1" is the main tile: its title is hidden, it has no click listener or
            // focus, and it is kept out of groupDynamic so it stays visible in fullscreen.
            if (info.sortOder != "1") {
                nameCamera.setTextColor(Color.parseColor("#FFFFFF"))
                nameCamera.text = info.desc
                nameCamera.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                nameCamera.setMaxLines(1)

                val nameCamWidth = infoBox[2].toInt()
                val nameCamTop = infoBox[1].toInt()
                val nameCamLeft = infoBox[0].toInt()

                var layoutParams = ConstraintLayout.LayoutParams(nameCamWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                nameCamera.layoutParams = layoutParams
                nameCamera.gravity = Gravity.CENTER
                var cloneConstraintSet = ConstraintSet()
                getBinding().container.addView(nameCamera, layoutParams)
                cloneConstraintSet.clone(getBinding().container)
                cloneConstraintSet.connect(nameCamera.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, nameCamTop)
                cloneConstraintSet.connect(nameCamera.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, nameCamLeft)
                cloneConstraintSet.applyTo(getBinding().container)

                references.add(nameCamera.id)

                viewData.id = viewDataId

                val camWidth = dataBox[2].toInt()
                val camHeight = dataBox[3].toInt()
                val camTop = dataBox[1].toInt()
                val camLeft = dataBox[0].toInt()

                layoutParams = ConstraintLayout.LayoutParams(camWidth, camHeight)
                viewData.layoutParams = layoutParams
                viewData.background = ContextCompat.getDrawable(activity(), R.drawable.background_item_multicam_selector)
                viewData.isFocusable = true
                cloneConstraintSet = ConstraintSet()
                getBinding().container.addView(viewData, layoutParams)
                cloneConstraintSet.clone(getBinding().container)
                cloneConstraintSet.connect(viewData.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, camTop)
                cloneConstraintSet.connect(viewData.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, camLeft)
                cloneConstraintSet.applyTo(getBinding().container)

                viewData.setOnClickListener { selectCamera(index, it) }

                // Index 1 is the top side tile and takes first focus; pointing up or down at
                // itself stops focus leaving the column past the first and third side tiles.
                when (index) {
                    1 -> {
                        viewData.nextFocusUpId = viewData.id
                        viewData.requestFocus()
                    }

                    3 -> {
                        viewData.nextFocusDownId = viewData.id
                    }
                }

                references.add(viewData.id)

            } else {
                nameCamera.setTextColor(Color.parseColor("#FFFFFF"))
                nameCamera.visibility = View.GONE
                nameCamera.setMaxLines(1)

                val nameCamWidth = infoBox[2].toInt()
                val nameCamTop = infoBox[1].toInt()

                var layoutParams = ConstraintLayout.LayoutParams(nameCamWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                nameCamera.setLayoutParams(layoutParams)
                nameCamera.gravity = Gravity.CENTER
                val firstCamLeft = infoBox[0].toInt()
                var cloneConstraintSet = ConstraintSet()
                getBinding().container.addView(nameCamera, layoutParams)
                cloneConstraintSet.clone(getBinding().container)
                cloneConstraintSet.connect(nameCamera.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, nameCamTop)
                cloneConstraintSet.connect(nameCamera.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, firstCamLeft)
                cloneConstraintSet.applyTo(getBinding().container)

                viewData.id = viewDataId
                mainCamViewId = viewDataId

                val firstCamWidth = dataBox[2].toInt()
                val firstCamHeight = dataBox[3].toInt()
                val firstCamTop = dataBox[1].toInt()
                val firstCamLeft2 = dataBox[0].toInt()

                layoutParams = ConstraintLayout.LayoutParams(firstCamWidth, firstCamHeight)
                viewData.layoutParams = layoutParams
                viewData.setBackgroundColor(Color.TRANSPARENT)
                cloneConstraintSet = ConstraintSet()
                getBinding().container.addView(viewData, layoutParams)
                cloneConstraintSet.clone(getBinding().container)
                cloneConstraintSet.connect(viewData.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, firstCamTop)
                cloneConstraintSet.connect(viewData.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, firstCamLeft2)
                cloneConstraintSet.applyTo(getBinding().container)
            }

            camTitleViews.add(nameCamera)
        }

        val boxFullScreenButton = layoutRects["button_full_screen"] ?: return
        val buttonBinding =
            MultiCamFullScreenButtonBinding.inflate(
                LayoutInflater.from(
                    activity
                ),
                null,
                false
            )
        fullScreenButton = buttonBinding.button?.apply { setOnClickListener { toggleFullScreen(it) } }
        // This holds the button's view id, not a size; it comes from the inflated layout.
        val buttonSize = fullScreenButton!!.id

        val dimenResult = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, resources.getDimension(dimen._15sdp).toInt())

        val applyConstraintSet = ConstraintSet()
        getBinding().container.addView(fullScreenButton, dimenResult)
        applyConstraintSet.clone(getBinding().container)
        applyConstraintSet.connect(buttonSize, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, boxFullScreenButton[1].toInt())
        applyConstraintSet.connect(buttonSize, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, boxFullScreenButton[0].toInt())
        applyConstraintSet.applyTo(getBinding().container)

        val dateBox = layoutRects["date_view"] ?: return

        dateView = CustomTextView(activity())
        dateView?.setId(View.generateViewId())

        val dateHeight = dateBox[3].toInt()

        val dateID = dateView!!.id
        var dateParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, dateHeight)
        var localDateConstraint = ConstraintSet()
        dateView?.setMaxLines(1)
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL.
        dateView?.setGravity(8388627)
        dateView?.isSingleLine = true
        dateView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_item_default
            )
        )
        getBinding().container.addView(dateView, dateParams)
        localDateConstraint.clone(getBinding().container)
        localDateConstraint.connect(dateID, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dateBox[1].toInt())
        localDateConstraint.connect(dateID, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, dateBox[0].toInt())
        localDateConstraint.applyTo(getBinding().container)

        references.add(dateID)

        val titleBox = layoutRects["title_view"] ?: return
        titleView = CustomTextView(activity())
        titleView?.setId(View.generateViewId())

        val titleHeight = titleBox[3].toInt()

        val infoID = titleView!!.id
        // Width 0 with start and end constraints makes the title fill from the date's end to the
        // main tile's right edge.
        dateParams = ConstraintLayout.LayoutParams(0, titleHeight)
        localDateConstraint = ConstraintSet()
        titleView?.setMaxLines(1)
        titleView?.setGravity(8388627)
        titleView?.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        titleView?.setMarqueeRepeatLimit(-1)
        titleView?.isSingleLine = true
        getBinding().container.addView(titleView, dateParams)
        localDateConstraint.clone(getBinding().container)
        localDateConstraint.connect(infoID, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, titleBox[1].toInt())
        localDateConstraint.connect(
            infoID,
            ConstraintSet.START,
            dateID,
            ConstraintSet.END,
            resources.getDimension(dimen._4sdp).toInt()
        )
        // mainCamViewId is set only while the sortOder "1" camera is handled, so this anchor needs
        // that camera in the list.
        localDateConstraint.connect(infoID, ConstraintSet.END, mainCamViewId, ConstraintSet.END, 0)
        localDateConstraint.applyTo(getBinding().container)

        references.add(infoID)

        val logoBox = layoutRects["logo_view"] ?: return
        val tvShowLogo = CustomImageView(activity())
        tvShowLogo.setId(View.generateViewId())

        val logoParamsId = tvShowLogo.id

        var tvShowLogoParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        var logoViewConstraintSet = ConstraintSet()
        getBinding().container.addView(tvShowLogo, tvShowLogoParams)
        logoViewConstraintSet.clone(getBinding().container)
        logoViewConstraintSet.connect(logoParamsId, ConstraintSet.BOTTOM, mainCamViewId, ConstraintSet.TOP, logoBox[1].toInt())
        logoViewConstraintSet.connect(
            logoParamsId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            logoBox[0].toInt()
        )
        logoViewConstraintSet.applyTo(getBinding().container)
        tvShowLogo.setImageDrawable(ContextCompat.getDrawable(activity(), R.drawable.channel_zero_mytv_logo))

        references.add(logoParamsId)
        // The ids gathered here are exactly what setControlsVisibility hides in fullscreen.
        getBinding().groupDynamic.setReferencedIds(references.toIntArray())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Codes 7..16 are the digit keys 0-9 and 144..153 the numpad digits 0-9; they and channel
        // up/down are passed to channel handling and consumed.
        if (keyCode in 7..16 || keyCode in 144..153 || keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            val jsonElement = JsonObject()
            jsonElement.addProperty("key_code", keyCode)
            jsonElement.addProperty("current_channel_id", "267")

            ChannelManager.handleKeyPress(
                jsonElement,
                bundleOf(
                    Pair("current_channel_id", "267"),
                    Pair(
                        "log_behaviour_action",
                        if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN)
                            LogBehaviourAction.CHANNEL_CH_PLUS_MINUS.value else LogBehaviourAction.CHANNEL_BY_NUMBER.value
                    )
                )
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Khởi tạo các thành phần chính của màn hình:
     * - Khởi tạo player.
     * - Tính toạ độ layout 1 lần.
     * - Gọi API `getHome` của presenter để lấy ds camera.
     */
    private fun setupView() {
        initPlayer()
        computeLayoutRects()
        presenter.getHome()
    }

    /**
     * Bắt đầu timer lặp lại với khoảng cách cố định bằng [intervalSeconds] (đơn vị giây).
     * Mỗi lần timer bắn, [checkSchedule] sẽ chạy trên UI thread.
     */
    private fun startRotation(intervalSeconds: Int) {
        // Cancelling any earlier timer first keeps only one timer running when this is called
        // again.
        stopRotation()
        if (scheduleList.isEmpty()) return
        // A daemon timer with delay 0 runs the first check at once, then every intervalSeconds; 60
        // gives 60000 ms.
        val timer = Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer thread cannot touch views, so the check is posted to the UI thread.
                activity().runOnUiThread {
                    checkSchedule()
                }
            }
        }, 0, intervalSeconds * 1000L)
        refreshTimer = timer
    }

    private fun stopRotation() {
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null
    }

    /** Đọc kết quả API: tách camera fullscreen vs. camera thường, lưu lịch phát. */
    private fun populateLists(response: MultiCamHomeModel?) {
        camList.clear()
        scheduleList.clear()

        if (response == null) return

        response.camList?.let { cameras ->
            fullScreenInfo = cameras.find { it.sortOder == "0" }

            /* Tách riêng: [sortOder == "0"] luôn là camera fullscreen, không thuộc lưới. */
            camList.addAll(cameras.filter { it.sortOder != "0" })
        }

        response.schedules?.let {
            scheduleList.addAll(it)
        }
    }

    /**
     * Khởi tạo [ExoVideoPlayer] và gắn vào `getBinding().playerView`.
     * Lắng nghe trạng thái player để bật/tắt `getBinding().progressBar`.
     */
    private fun initPlayer() {
        player = ExoVideoPlayer(activity()).apply {
            setStyledPlayerView(getBinding().playerView)
            addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
                override fun onStateChanged(state: Int) {
                    when (state) {
                        // The values 2 and 3 are taken as buffering and ready to toggle the
                        // loading spinner.
                        2 -> getBinding().progressBar.visibility = View.VISIBLE
                        3 -> getBinding().progressBar.visibility = View.GONE
                    }
                }
            })
        }
        player?.initPlayer()
    }

    /**
     * Hiển thị/ẩn các thành phần điều khiển (tên camera, ô camera phụ, ngày, tiêu đề, logo)
     * qua `groupDynamic` — gọi với [View.VISIBLE] khi thoát fullscreen, [View.GONE] khi vào fullscreen.
     */
    private fun setControlsVisibility(visibility: Int) {
        getBinding().groupDynamic.visibility = visibility
    }

    private fun hasCameras(): Boolean = scheduleList.isNotEmpty()

    private fun getBinding(): MulticamHomeBinding = binding!!

    /**
     * Kiểm tra lịch phát tại thời điểm hiện tại:
     * - Nếu đang trong một lịch phát và chưa có lịch nào được phát → phát camera có [sortOder] == "1"
     *   ở chế độ lưới, hiển thị ngày và tiêu đề của lịch.
     * - Nếu không nằm trong lịch nào → idle screen (ẩn nút và các thành phần điều khiển, phát camera fullscreen).
     *
     * Chỉ thực hiện khi trạng thái thay đổi (chuyển từ bình thường sang idle hoặc ngược lại).
     */
    private fun checkSchedule() {
        // The first matching schedule returns from the whole method, so the idle branch below runs
        // only when the current time lies in no schedule.
        for (schedule in scheduleList) {
            val now = AppConfig.getCurrentTime()
            val start = "${schedule.scheduleDate} ${schedule.startTime}"
            val end = "${schedule.scheduleDate} ${schedule.endTime}"
            // The pattern has to match the joined "date time" text, for example "05/03/2024
            // 08:00:00"; a schedule whose date or time is in another shape fails to parse and ends
            // the tick.
            val startTime = "dd/MM/yyyy HH:mm:ss".toDateTimeFormat().parse(start).time
            val endTime = "dd/MM/yyyy HH:mm:ss".toDateTimeFormat().parse(end).time

            // The range is half-open, so the instant equal to endTime already counts as outside
            // that schedule; the first matching schedule in list order wins.
            if (now in startTime..<endTime) {
                isIdle = false

                // While the same schedule is active, later ticks return here without replaying, so the
                // user's manual camera choice and fullscreen toggle survive each refresh.
                if (currentSchedule == schedule) return

                currentSchedule = schedule
                isFullScreen = false

                // If no grid camera has sortOder "1", currentSchedule stays set and the layout is
                // not restored, so later ticks return at the check above.
                val camera = camList.find { it.sortOder == "1" } ?: return

                val date = getString(R.string.text_date, schedule.scheduleDate)
                dateView!!.text = String.format(date)
                titleView!!.text = schedule.desc
                titleView!!.isSelected = true

                presenter.play(camera.moziacId)

                currentInfo = camera

                fullScreenButton?.visibility = View.VISIBLE
                fullScreenButton?.setOnClickListener { toggleFullScreen(it) }
                applyFullScreenLayout(false)
                return
            }
        }

        // isIdle is the guard that makes idle entry run once; each tick outside every schedule
        // after the first does nothing.
        if (!isIdle) {
            // Ngoài giờ → idle: gỡ nút, ẩn toàn bộ thành phần điều khiển, phát camera fullScreen.

            fullScreenButton?.setOnClickListener(null)
            fullScreenButton?.visibility = View.GONE
            setControlsVisibility(View.GONE)

            isIdle = true
            currentSchedule = null
            isFullScreen = true

            fullScreenInfo?.let {
                presenter.play(it.fullScreenId)
                currentInfo = it
            }
        }
    }
}
