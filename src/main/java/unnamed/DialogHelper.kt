/*
 * Extension functions on BaseActivity and BaseScreenFragment that build, wire and show the app's
 * error and message dialogs. The fragment variants forward to the same-named function on
 * activity(), and several of them supply the fragment's finish() as the default left-button
 * action. The activity variants create an ErrorDialogFragment, ErrorDialogFragment2,
 * TwoButtonDialog2 or SingleButtonDialog, attach a callback object and call show on the activity.
 * In the two-button helpers, a null left handler falls back to the activity's onBackPressed, and
 * the right button runs the caller's retry or action. The QR-code variants also serialize a Gson
 * JsonObject of diagnostic fields and pass it to the dialog as a string.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonObject
import java.util.Date
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.getErrorMessage

/**
 * Shows an error dialog whose right button re-runs func through Callable.call; the result of the
 * call is discarded. The default button texts are resolved with getString at each call, so they
 * follow the current locale.
 */
fun <T> BaseActivity.showErrorWithQRCode(error: Throwable?, func: Callable<T>, textOk: String = getString(R.string.action_retry),
                                         textCancel: String = getString(R.string.action_back), onLeft: (() -> Unit)? = null) {
    // A null error and an error whose message is empty both end up as an empty string here. For
    // example, a null error gives "", which the next line replaces with the general network error
    // text.
    var message = error?.getErrorMessage() ?: ""
    if (TextUtils.isEmpty(message)) message = getString(R.string.error_network_general)
    // Diagnostic data shown to the user as a QR code
    val dataQRCode = JsonObject().apply {
        addProperty("me", AppConfig.memberId)
        addProperty("ve", "4.33.0_494_2407240030")
        addProperty("dm", ErrorCodeHelper.getDeviceModel())
        // Wrapping AppConfig.currentTime in Date treats it as epoch milliseconds, and the value is
        // written as day-month-year with a 24-hour clock.
        addProperty("ti", "dd-MM-yyyy HH:mm:ss".toDateTimeFormat().format(Date(AppConfig.currentTime)))
        // For an ExceptionWrapper, the wrapped ex supplies the message and class name instead of
        // the wrapper itself, and api_path is added. Any other error is described directly. A null
        // error yields an empty "message" and no "clz_ex_name" key.
        when (error) {
            is ExceptionWrapper -> {
                addProperty("message", error.ex?.message ?: "")
                error.ex?.let {
                    addProperty("clz_ex_name", it.javaClass.canonicalName)
                }
                addProperty("api_path", error.api)
            }
            else -> {
                addProperty("message", error?.message ?: "")
                error?.let {
                    addProperty("clz_ex_name", it.javaClass.canonicalName)
                }
            }
        }
    }

    // The diagnostics reach the dialog only as the JSON string built by GsonUtils' Gson, passed as
    // the fourth argument.
    ErrorDialogFragment.newInstance(message, textOk, textCancel, GsonUtils.getGson().toJson(dataQRCode)).apply {
        setCallback(object : ErrorDialogFragment.ErrorDialogListener {
            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    // The qualified this is needed because a bare this inside the object
                    // expression would be the listener, not the activity.
                    this@showErrorWithQRCode.onBackPressed()
                }
            }

            override fun onRightButton() {
                // Anything thrown by func.call() propagates out of this button handler, since it
                // is not caught here.
                func.call()
            }
        })
    }.show(this)
}

/**
 * Same dialog as the Callable overload, but the right button invokes a plain lambda. When onRight
 * is null, this callback does nothing.
 */
fun BaseActivity.showErrorWithQRCode(error: Throwable?, onRight: (() -> Unit)? = null, textOk: String = getString(R.string.action_retry),
                                     textCancel: String = getString(R.string.action_back), onLeft: (() -> Unit)? = null) {
    var message = error?.getErrorMessage() ?: ""
    if (TextUtils.isEmpty(message)) message = getString(R.string.error_network_general)
    // Diagnostic data shown to the user as a QR code
    val dataQRCode = JsonObject().apply {
        addProperty("me", AppConfig.memberId)
        // The "ve" value is a fixed literal and is not read at runtime.
        addProperty("ve", "4.33.0_494_2407240030")
        addProperty("dm", ErrorCodeHelper.getDeviceModel())
        addProperty("ti", "dd-MM-yyyy HH:mm:ss".toDateTimeFormat().format(Date(AppConfig.currentTime)))
        when (error) {
            is ExceptionWrapper -> {
                addProperty("message", error.ex?.message ?: "")
                error.ex?.let {
                    addProperty("clz_ex_name", it.javaClass.canonicalName)
                }
                addProperty("api_path", error.api)
            }
            else -> {
                addProperty("message", error?.message ?: "")
                error?.let {
                    addProperty("clz_ex_name", it.javaClass.canonicalName)
                }
            }
        }
    }

    ErrorDialogFragment.newInstance(message, textOk, textCancel, GsonUtils.getGson().toJson(dataQRCode)).apply {
        setCallback(object : ErrorDialogFragment.ErrorDialogListener {
            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    this@showErrorWithQRCode.onBackPressed()
                }
            }

            override fun onRightButton() {
                onRight?.invoke()
            }
        })
    }.show(this)
}

/**
 * A null onLeft is replaced with the fragment's finish(), so the left button closes the screen
 * instead of calling back-press on the activity.
 */
fun <T> BaseScreenFragment.showErrorWithQRCode(error: Throwable?, func: Callable<T>, textOk: String = getString(R.string.action_retry), textCancel: String = getString(R.string.action_back), onLeft: (() -> Unit)? = null) {
    this.activity().showErrorWithQRCode(error, func, textOk, textCancel, onLeft ?: {
        this.finish()
    })
}

fun BaseScreenFragment.showErrorWithQRCode(error: Throwable?, onRight: (() -> Unit)? = null, textOk: String = getString(R.string.action_retry),
                                           textCancel: String = getString(R.string.action_back), onLeft: (() -> Unit)? = null) {
    // The same finish() default is applied as in the Callable overload, so both fragment variants
    // treat the left button alike.
    this.activity().showErrorWithQRCode(error, onRight, textOk, textCancel, onLeft ?: {
        this.finish()
    })
}

/**
 * A retry dialog without diagnostics or a QR code. Its default cancel text is action_exit rather
 * than action_back.
 */
fun <T> BaseActivity.showErrorWithRetry(msg: String, func: Callable<T>, textOk: String = getString(R.string.action_retry), textCancel: String = getString(R.string.action_exit), onLeft: (() -> Unit)? = null) {
    // The right button runs func.call() and discards the result. A null onLeft falls back to the
    // activity's onBackPressed.
    TwoButtonDialog2.newInstance(msg, textOk, textCancel).apply {
        callback = object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                func.call()
            }

            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    this@showErrorWithRetry.onBackPressed()
                }
            }
        }
    }.show(this)
}

fun BaseScreenFragment.showMessage(msg: String, btnText: String = getString(R.string.action_ok),
                                   listener: ErrorDialogFragment2.Callback? = null, backPressListener: ErrorDialogFragment2.BackPressListener? = null) {
    // Unlike the error helpers, no finish() default is supplied, so the fragment stays open unless
    // the listener closes it.
    this.activity().showMessage(msg, btnText, listener, backPressListener)
}

fun BaseScreenFragment.showMessage(msg: Int, btnText: String = getString(R.string.action_ok),
                                   listener: ErrorDialogFragment2.Callback? = null, backPressListener: ErrorDialogFragment2.BackPressListener? = null) {
    // The resource id is turned into text with the fragment's getString before forwarding, so only
    // the String overloads create dialogs.
    this.showMessage(this.getString(msg), btnText, listener, backPressListener)
}

fun BaseActivity.showMessage(msg: String, btnText: String = getString(R.string.action_ok),
                             listener: ErrorDialogFragment2.Callback? = null, backPressListener: ErrorDialogFragment2.BackPressListener? = null) {
    ErrorDialogFragment2.newInstance(msg, btnText).apply {
        // The listeners are assigned only when non-null, so otherwise the dialog keeps whatever
        // callbacks it already has.
        if (listener != null) callback = listener
        if (backPressListener != null) setOnBackPress(backPressListener)
    }.show(this)
}

fun BaseActivity.showMessage(msg: Int, btnText: String = getString(R.string.action_ok),
                             listener: ErrorDialogFragment2.Callback? = null, backPressListener: ErrorDialogFragment2.BackPressListener? = null) {
    this.showMessage(this.getString(msg), btnText, listener, backPressListener)
}

/**
 * There are no default arguments here, so each caller passes all five values in order. A null
 * onRight leaves the right button's callback empty.
 */
fun BaseActivity.showMessage(msg: String, textOk: String, onRight: (() -> Unit)?, textCancel: String, onLeft: (() -> Unit)?) {
    TwoButtonDialog2.newInstance(msg, textOk, textCancel).apply {
        callback = object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                onRight?.invoke()
            }

            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    this@showMessage.onBackPressed()
                }
            }
        }
    }.show(this)
}

fun BaseActivity.showMessageAndFinish(message: String, onFinish: (() -> Unit)?) {
    // An empty message is replaced with the no_data string. Acknowledging the single button runs
    // onFinish, or onBackPressed when onFinish is null.
    ErrorDialogFragment2.newInstance(if (TextUtils.isEmpty(message)) getString(R.string.no_data) else message).apply {
        callback = object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                if (onFinish != null) {
                    onFinish()
                } else {
                    this@showMessageAndFinish.onBackPressed()
                }
            }

        }
    }.show(this)
}

fun BaseScreenFragment.showMessageAndFinish(message: String) {
    // The fragment passes its own finish(), so dismissing the message closes the fragment.
    this.activity().showMessageAndFinish(message) {
        this.finish()
    }
}


fun BaseActivity.showMessageSingleButtonSystem(msg: Any, btnText: String = getString(R.string.action_ok), listener: SingleButtonDialog.DismissCallback? = null,
                                               backPressListener: SingleButtonDialog.BackPressListener? = null) {
    // msg is resolved by type: a String is used as is, an Int is read as a string resource, and
    // any other value falls back to the general network error text. An empty btnText becomes
    // action_ok, but TextUtils-style blank text such as "  " is kept because only isEmpty is
    // checked.
    SingleButtonDialog.newInstance(
        when (msg) {
            is String -> {
                msg
            }
            is Int -> {
                getString(msg)
            }
            else -> {
                getString(R.string.error_network_general)
            }
        }, btnText.run { if (isEmpty()) getString(R.string.action_ok) else btnText }
    ).apply {
        if (listener != null) callback = listener
        if (backPressListener != null) onBackPress = backPressListener
    }.show(this)
}

fun BaseScreenFragment.showMessageSingleButtonSystem(msg: Any, btnText: String = getString(R.string.action_ok),
                                                     listener: SingleButtonDialog.DismissCallback? = null,
                                                     backPressListener: SingleButtonDialog.BackPressListener? = null) {
    this.activity().showMessageSingleButtonSystem(msg, btnText, listener, backPressListener)
}

/**
 * textOk defaults to action_ok, but an explicitly empty textOk becomes action_agree, and an empty
 * textCancel becomes action_cancel. For example, passing "" for both shows action_agree and
 * action_cancel. singleTouchOutside is passed through to TwoButtonDialog2 unchanged.
 */
fun BaseActivity.showMessageTwoButtonNormalDialog(msg: Any, textOk: String = getString(R.string.action_ok),
                                                  onRight: (() -> Unit)? = null,
                                                  textCancel: String = getString(R.string.action_ignore),
                                                  onLeft: (() -> Unit)? = null,
                                                  singleTouchOutside: Boolean = false) {
    TwoButtonDialog2.newInstance(
        when (msg) {
            is String -> {
                msg
            }
            is Int -> {
                getString(msg)
            }
            else -> {
                getString(R.string.error_network_general)
            }
        },
        textOk.run { if (isEmpty()) getString(R.string.action_agree) else textOk },
        textCancel.run { if (isEmpty()) getString(R.string.action_cancel) else textCancel },
        singleTouchOutside
    ).apply {
        callback = object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                onRight?.invoke()
            }

            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    // With no onLeft, the left button acts like a back press on this activity.
                    this@showMessageTwoButtonNormalDialog.onBackPressed()
                }
            }
        }
    }.show(this)
}

fun BaseScreenFragment.showMessageTwoButtonNormalDialog(msg: Any, textOk: String = getString(R.string.action_ok),
                                                        onRight: (() -> Unit)? = null,
                                                        textCancel: String = getString(R.string.action_ignore),
                                                        onLeft: (() -> Unit)? = null, singleTouchOutside: Boolean = false) {
    this.activity().showMessageTwoButtonNormalDialog(msg, textOk, onRight, textCancel, onLeft, singleTouchOutside)
}

/**
 * Builds the same dialog as showMessageTwoButtonNormalDialog, but the activity version has no
 * defaults. The fragment overload below supplies action_ok, action_ignore, null handlers and
 * false.
 */
fun BaseActivity.showMessageTwoButtonSystemDialog(msg: Any, textOk: String, onRight: (() -> Unit)?, textCancel: String, onLeft: (() -> Unit)?, singleTouchOutside: Boolean) {
    TwoButtonDialog2.newInstance(
        when (msg) {
            is String -> {
                msg
            }
            is Int -> {
                getString(msg)
            }
            else -> {
                getString(R.string.error_network_general)
            }
        },
        textOk.run { if (isEmpty()) getString(R.string.action_agree) else textOk },
        textCancel.run { if (isEmpty()) getString(R.string.action_cancel) else textCancel },
        singleTouchOutside
    ).apply {
        callback = object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                onRight?.invoke()
            }

            override fun onLeftButton() {
                if (onLeft != null) {
                    onLeft()
                } else {
                    this@showMessageTwoButtonSystemDialog.onBackPressed()
                }
            }
        }
    }.show(this)
}

fun BaseScreenFragment.showMessageTwoButtonSystemDialog(msg: Any, textOk: String = getString(R.string.action_ok), onRight: (() -> Unit)? = null, textCancel: String = getString(R.string.action_ignore), onLeft: (() -> Unit)? = null, singleTouchOutside: Boolean = false) {
    this.activity().showMessageTwoButtonSystemDialog(msg, textOk, onRight, textCancel, onLeft, singleTouchOutside)
}

/**
 * Offers a download of another app. Both buttons end by calling finishAffinity on the hosting
 * activity, which finishes that activity and those below it in the same task.
 */
fun SplashScreenFragment.showPopupDownloadAppMobile(message: String) {
    TwoButtonDialog2.newInstance(message, getString(R.string.action_download), getString(R.string.action_exit)).apply {
        callback = object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                // When the helper returns 1, the store's market scheme is tried first. If no
                // activity handles it, the ActivityNotFoundException is caught and the store's web
                // page is opened instead. Any other result goes straight to the web page.
                if (ErrorCodeHelper.isGooglePlayAvailable() == 1) {
                    try {
                        this@showPopupDownloadAppMobile.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=vn.brivinia.mytv")))
                    } catch (e: ActivityNotFoundException) {
                        this@showPopupDownloadAppMobile.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=vn.brivinia.mytv")))
                    }
                } else {
                    this@showPopupDownloadAppMobile.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=vn.brivinia.mytv")))
                }
                // finishAffinity runs right after startActivity returns, so the app closes while
                // the store or browser comes to the front.
                this@showPopupDownloadAppMobile.activity().finishAffinity()
            }

            override fun onLeftButton() {
                this@showPopupDownloadAppMobile.activity().finishAffinity()
            }
        }
    }.show(this.activity())
}
