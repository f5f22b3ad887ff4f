/*
 * Every request goes through call(), which subscribes on the io scheduler, delivers on the main
 * thread, dismisses the loading view, then hands parsed data to a callback or opens an error
 * dialog. The callbacks check currentFragment when the answer arrives, not when the request was
 * sent, so a player opened or closed in between decides where the answer goes. Pending requests
 * live in one CompositeDisposable that onDestroy clears. The clock starts hidden and changes only
 * through setTimeClock and setVisibleTimeClock.
 */
package vn.brivinia.mytvb2c.emc.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import unnamed.AppNavigator
import unnamed.ChannelPlayerFragment
import unnamed.ContentPlayerFragment
import unnamed.EmcHomeFragment
import unnamed.ErrorDialogFragment2
import unnamed.GsonUtils
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseMainActivity
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * Main screen of the EMC variant: hosts EmcHomeFragment and the clock shown over it in the top
 * corner, which the home screen sets and shows or hides. The channel screens ask it for a
 * channel's url (it opens the channel player, or switches the one on top), the channel
 * categories and a timeshift url; the answers go to the channel player on top.
 */
class EmcMainActivity : BaseMainActivity() {

    private var clockView: CustomTextView? = null

    private val emcRepository = EmcRepositoryIml()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made in code on every onCreate, so a recreated activity gets a fresh, hidden clock.
        clockView = CustomTextView(this).apply { visibility = View.GONE }
        // addContentView stacks the clock over the content; the layout params anchor it to the top
        // end corner at its own size.
        addContentView(
            clockView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        )
        // After recreation the fragment manager restores the home itself, so the home is committed
        // only on a first start.
        if (savedInstanceState == null) {
            commitFragment(EmcHomeFragment())
        }
    }

    /** Back on the home screen: when EMC mode is no longer stored, the app starts over. */
    fun checkEMCStatus() {
        if (!StorageUtils.isEnableEMCMode()) {
            AppNavigator.restart(this)
        }
    }

    fun setTimeClock(time: String) {
        clockView?.text = time
    }

    fun setVisibleTimeClock(visibility: Int) {
        clockView?.visibility = visibility
    }

    /**
     * Gets the url of [item] and plays it: the channel player on top switches to it, otherwise a
     * channel player opens. toCache and toVip are the flags the channel screens pass; the sources
     * do not say what the EMC server makes of them, so they are not sent.
     */
    fun getChannelUrl(item: ContentModel, toCache: Boolean = true, toVip: Boolean = false) {
        val params = RequestParam.build().also {
            it.put("channel_id", item.contentId)
            it.put("type_id", item.typeId)
        }
        // Shown here; call() dismisses it on either outcome.
        showLoadingView()
        // The player on top is looked up when the url arrives. An open ChannelPlayerFragment
        // switches channel in place instead of a second player being pushed.
        call(emcRepository.getChannelUrlEMC(params), object : TypeToken<ContentUrlModel>() {}.type) { data: ContentUrlModel ->
            val player = currentFragment as? ChannelPlayerFragment
            if (player != null) {
                player.updateChannel(item, data)
            } else {
                commitFragment(ChannelPlayerFragment.newInstance(item, data))
            }
        }
    }

    /** Loads the channel categories for the channel list of the player on top. */
    fun getChannelCateList() {
        // No loading view is shown here. When the fragment on top is not a ContentPlayerFragment,
        // the categories are dropped.
        call(emcRepository.getChannelCateList(), object : TypeToken<List<CategoryModel>>() {}.type) { data: List<CategoryModel> ->
            (currentFragment as? ContentPlayerFragment)?.onChannelCateList(data)
        }
    }

    /** Gets the timeshift url for [param] (channel_id, duration) for the player on top. */
    fun getChannelTimeShift(param: RequestParam) {
        showLoadingView()
        // An answer that arrives when no ContentPlayerFragment is on top is dropped.
        call(emcRepository.getTimeshiftUrl(param), object : TypeToken<ContentUrlModel>() {}.type) { data: ContentUrlModel ->
            (currentFragment as? ContentPlayerFragment)?.onChannelTimeShift(data)
        }
    }

    /** Runs [observable]; a success with data goes to [onData], anything else to an error dialog. */
    private fun <T> call(observable: Observable<JsonObject>, type: Type, onData: (T) -> Unit) {
        // Added to compositeDisposable so onDestroy can dispose it before the callbacks touch a
        // destroyed activity.
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ json ->
                    dismissLoadingView()
                    val result = if (json.has("result")) json.get("result").asInt else -1
                    val message = if (json.has("message") && !json.get("message").isJsonNull) json.get("message").asString else ""
                    // data is parsed with the caller's Type; a missing or JSON-null data stays
                    // null.
                    val data: T? = if (json.has("data") && !json.get("data").isJsonNull) GsonUtils.getGson().fromJson(json.get("data"), type) else null
                    // Both a success and data are needed. A successful result whose data is null
                    // still shows the error dialog, with a message that may be "".
                    if (isResponseCodeSuccess(result) && data != null) {
                        onData(data)
                    } else {
                        showError(message)
                    }
                }, { error ->
                    dismissLoadingView()
                    // Reached by a failed request, and also by an exception thrown in the success
                    // lambda above, such as a parse failure, since RxJava routes it here.
                    showError(getErrorMessage(error))
                })
        )
    }

    private fun showError(message: String) {
        ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree)).show(this)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so no pending answer reaches fragments that are being
        // torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
