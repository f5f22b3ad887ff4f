/*
 * Starts FimPlusExtraProductFlowActivity from a fragment to register or cancel an extra product.
 * Both public entry points build the same intent through one private helper and differ only in the
 * cancel flag and the request code. The outcome reaches the fragment's onActivityResult under that
 * code, so 1313 and 1314 must match whatever checks them there.
 */
package vn.brivinia.mytvb2c.common

import android.content.Intent
import androidx.fragment.app.Fragment
import vn.brivinia.mytvb2c.model.ChildExtraProductModel
import vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity.FimPlusExtraProductFlowActivity

/**
 * Opens the register flow of the extra product [model]; its result comes back with request code
 * 1313. [type] is the extra product's kind (1 = Galaxy Play, the one flow there is) and [logLayer]
 * the screen it was opened from; both travel with the intent.
 */
fun Fragment.launchRegisterExtraProduct(model: ChildExtraProductModel, type: Int, logLayer: String) {
    launchExtraProductFlow(model, type, logLayer, false, 1313)
}

/** Opens the cancel flow of the extra product [model]; its result comes back with request code 1314. */
fun Fragment.launchCancelExtraProduct(model: ChildExtraProductModel, type: Int, logLayer: String) {
    launchExtraProductFlow(model, type, logLayer, true, 1314)
}

/**
 * Puts the model, cancel flag, type and log layer as extras under the activity's own keys;
 * putExtra takes the model only because ChildExtraProductModel is Parcelable or Serializable.
 */
private fun Fragment.launchExtraProductFlow(model: ChildExtraProductModel, type: Int, logLayer: String, cancel: Boolean, requestCode: Int) {
    // requireContext throws when the fragment is not attached, so these launchers may only be
    // called while it is.
    val intent = Intent(requireContext(), FimPlusExtraProductFlowActivity::class.java)
        .putExtra(FimPlusExtraProductFlowActivity.EXTRA_MODEL, model)
        .putExtra(FimPlusExtraProductFlowActivity.EXTRA_CANCEL, cancel)
        .putExtra(FimPlusExtraProductFlowActivity.EXTRA_TYPE, type)
        .putExtra(FimPlusExtraProductFlowActivity.EXTRA_LOG_LAYER, logLayer)
    // Fragment.startActivityForResult is deprecated; with it the result is delivered to this
    // fragment and not only to its activity.
    @Suppress("DEPRECATION")
    startActivityForResult(intent, requestCode)
}
