/*
 * Shows a "view more" button over an ad that has a click-through URL. Pressing it may first enter
 * picture-in-picture, then opens the URL with a browser intent on non-TV devices, or on a TV shows
 * a QR image with a five-second countdown. currentAd records which ad's button is on screen, so
 * showClickUi and hideClickUi act only on that ad. isShowingQR is set while the countdown
 * coroutine runs and cleared when it ends. pipSupported starts false and nothing in this class
 * sets it, so canEnterPictureInPicture returns false here and the PiP branches are skipped.
 */
package tv.anypoint.flower.android.sdk.ads.view

import android.app.Activity
import android.app.PictureInPictureParams
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Rational
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Locale
import vn.brivinia.mytvb2c.R
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.util.FLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AdClickOverlayView(context: Context) : RelativeLayout(context), FlowerAdUIView {

    companion object: FLogging()

    private val viewMoreButton = Button(context)
    private val qrImage = ImageView(context)
    private val countdownText = TextView(context)

    private var currentAd: Ad? = null
    private var countdownJob: Job? = null
    override var isShowingQR = false

    private var pipSupported = false

    init {
        // Configure viewMoreButton
        viewMoreButton.setTextColor(Color.WHITE)
        val local = Locale.getDefault()
        viewMoreButton.textLocale = local
        viewMoreButton.setText(context.getString(R.string.flower_view_more))
        viewMoreButton.textSize = 20f
        viewMoreButton.setBackgroundColor(Color.argb(100, 0, 0, 0))
        // The button is 400x150 px, pinned to the bottom-right corner with 30 px margins.
        val layoutParams: LayoutParams =
            LayoutParams(/*width=*/ 400, /*height=*/ 150)
        layoutParams.bottomMargin = 30
        layoutParams.rightMargin = 30
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(ALIGN_PARENT_RIGHT)
        viewMoreButton.setLayoutParams(layoutParams)

        // Configure qrImage
        qrImage.setImageResource(R.drawable.flower_qr)
        val qrLayoutParams: LayoutParams =
            LayoutParams(/*width=*/ 800, /*height=*/ 800)
        qrLayoutParams.bottomMargin = 30
        qrLayoutParams.rightMargin = 30
        qrLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        qrLayoutParams.addRule(ALIGN_PARENT_RIGHT)
        qrImage.setBackgroundColor(Color.TRANSPARENT)
        qrImage.setLayoutParams(qrLayoutParams)

        // Configure countdownText
        countdownText.setTextColor(Color.WHITE)
        countdownText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        countdownText.setBackgroundColor(Color.argb(200, 0, 0, 0))
        val countdownLayoutParams: LayoutParams =
            LayoutParams(/*width=*/ 50, /*height=*/ 50)
        // 830 is the QR image's 800 px height plus its 30 px bottom margin, so the 50x50 countdown
        // box sits directly above the QR image, right-aligned with it.
        countdownLayoutParams.bottomMargin = 830
        countdownLayoutParams.rightMargin = 30
        countdownLayoutParams.addRule(ALIGN_PARENT_RIGHT)
        countdownLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        countdownText.setLayoutParams(countdownLayoutParams)
    }

    private fun hideQr() {
        isShowingQR = false
        removeView(qrImage)
        removeView(countdownText)
    }

    private fun showQrUi() {
        // Cancelling first stops an earlier countdown from calling hideQr during the new one.
        // Removing before adding matters because addView throws if the child already has a parent.
        countdownJob?.cancel()
        removeView(qrImage)
        removeView(countdownText)
        addView(qrImage)
        addView(countdownText)
        startCountdown()
    }

    private fun startCountdown() {
        // Each call builds a new main-thread scope; only the Job is kept, for cancelling.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            isShowingQR = true
            // For i from 0 to 4 it shows 5, 4, 3, 2, 1, one per second, so the QR stays up for
            // about five seconds before hideQr removes it.
            for (i in 0..4) {
                countdownText.setText("${5 - i}")
                logger.info { "countdown: ${5 - i}" }
                delay(1_000)
            }
            hideQr()
        }
    }

    private fun enterPictureInPicture(ad: Ad) {
        // We want to go to the clickThrough Url even if we are already in PiP.
        if (ad.click?.clickThroughUrl == null) {
            return
        }

        // The Activity cast relies on canEnterPictureInPicture checking context is Activity first,
        // which && evaluates before the cast.
        if (canEnterPictureInPicture(context) && !(context as Activity).isInPictureInPictureMode) {
            if (context.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            ) {
                // TODO: "16:9" should not be hardcoded here.
                val aspect = Rational(16, 9)
                val pictureInPictureParams = PictureInPictureParams.Builder()
                    .setAspectRatio(aspect)
                    .build()
                (context as Activity).enterPictureInPictureMode(pictureInPictureParams)
            }
        }
        // Reached whether or not PiP was entered, as long as the ad has a click-through URL.
        openClickThrough(ad)
    }

    /**
     * Hides the view more button, then opens the clickThrough URL on non-TV devices or,
     * on TV devices, shows a QR code when [showQrOnTv] is set.
     */
    private fun openClickThrough(ad: Ad, showQrOnTv: Boolean = true) = CoroutineScope(
        Dispatchers.Main
    ).launch {
        viewMoreButton.visibility = View.GONE
        removeView(viewMoreButton)
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On a TV the URL is not opened. The QR UI is shown instead when showQrOnTv is true, the
        // default used by enterPictureInPicture.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            logger.debug { "Running on a TV Device" }
            if (showQrOnTv) {
                showQrUi()
            }
        } else {
            logger.debug { "Running on a non-TV Device" }
            // The !! relies on enterPictureInPicture having returned early when click or its URL
            // is null.
            val url = ad.click!!.clickThroughUrl
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    fun canEnterPictureInPicture(context: Context): Boolean {
        // PictureInPictureParams needs API 26 (O), hence the SDK check.
        return pipSupported && context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    override fun hide() {
        logger.debug { "Hiding FlowerAdUIView" }
        // Removes every child, including the button and any QR views, then sets GONE, so isShow
        // returns false.
        removeAllViews()
        visibility = GONE
    }

    override fun hideClickUi(ad: Ad) {
        // Only the click UI of the current ad is hidden.
        if (currentAd == ad) {
            logger.debug { "Hiding FlowerAdUIView click ui" }
            removeView(viewMoreButton)
            currentAd = null
        } else {
            logger.info { "can't hide." }
        }
    }

    override fun isShow(): Boolean {
        return visibility == VISIBLE
    }

    override fun show() {
        logger.debug { "Showing FlowerAdUIView" }
        visibility = VISIBLE
    }

    override fun showClickUi(
        ad: Ad,
        postClick: () -> Unit
    ) {
        // Ads without a click-through URL never get a button.
        if (ad.click?.clickThroughUrl == null) {
            return
        }
        if (currentAd == ad) {
            // Already visible.
            return
        }
        logger.debug { "Showing FlowerAdUIView click ui" }

        // currentAd is set before the PiP check, so a repeated call for the same ad while in PiP
        // returns at the currentAd check.
        currentAd = ad
        removeView(viewMoreButton)
        val context = context
        if (canEnterPictureInPicture(context) && (context as Activity).isInPictureInPictureMode) {
            // We're already in PIP so there's no reason to present the user with a View more button.
            return
        }
        // postClick runs right after enterPictureInPicture returns, without waiting for the
        // coroutine that openClickThrough launches.
        viewMoreButton.setOnClickListener {
            enterPictureInPicture(ad)
            postClick()
        }
        addView(viewMoreButton)
        viewMoreButton.visibility = VISIBLE
        // Focus lets a remote or keyboard press the button without touch.
        viewMoreButton.requestFocus()
    }
}
