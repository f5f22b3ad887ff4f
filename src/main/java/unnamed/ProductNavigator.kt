/*
 * Shows the purchase prompt for locked content and jumps straight to the product list or payment
 * screens. gotoProductListOrRegisterProduct picks a dialog type by the current fragment and
 * attaches a listener. The listener logs the choice through logPopupChoice, may close the
 * fragment, and opens ProductPaymentActivity. Every payment start passes a new bill number from
 * ErrorCodeHelper.createBillNumber("o").
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity
import com.google.gson.JsonObject

/**
 * Object hỗ trợ điều hướng giữa các màn hình liên quan đến giỏ hàng/sản phẩm cước
 */
object ProductNavigator {

    /**
     * Ghi log hành vi khi người dùng tương tác với Popup huỷ/đăng ký gói cước
     */
    fun logPopupChoice(id: String, name: String, genre: String, eventName: String, choice: String) {
        // The channel event uses the channel name and id keys; any other event name uses the film
        // keys.
        val tenKey = if (eventName == "channel_popupcuoc_click") "tenkenh" else "tenphim"
        val idKey = if (eventName == "channel_popupcuoc_click") "idkenh" else "idphim"

        // The choice itself becomes a key, so choice "boqua" adds the entry "boqua" to "YES".
        CjmManager.push(eventName, mutableMapOf(
            tenKey to name,
            idKey to id,
            "theloai" to genre,
            choice to "YES"
        ))
    }

    /**
     * Mở danh sách các sản phẩm/gói cước để người dùng tự do lựa chọn
     */
    fun gotoProductList(ctx: BaseActivity, billNumber: String) {
        // The bill number reaches the product setting screen as the "bill_number" extra.
        ctx.gotoSetting(SettingType.PRODUCT, extras = Bundle().apply {
            putString("bill_number", billNumber)
        })
    }

    /**
     * Hiển thị hộp thoại yêu cầu đăng ký mua gói để tiếp tục nội dung
     */
    fun gotoProductListOrRegisterProduct(
        ctx: BaseActivity, message: String, productId: String,
        contentTitle: String, contentId: String, typeId: String
    ) {
        // A player fragment gets TwoButtonDialog, seeded with the content id it provides. Any
        // other fragment gets TwoButtonDialog2 and is passed as a BaseFragment, or null when the
        // cast fails.
        val fr = ctx.currentFragment
        if (fr is PlayerEventListener) {
            val providedContentId = fr.provideContentId()
            TwoButtonDialog.newInstance(message, ctx.getString(R.string.action_continue), ctx.getString(R.string.action_ignore), providedContentId).apply {
                setCallback(ConfirmPopupListener(typeId, contentId, contentTitle, this, fr, productId, ctx))
                show(ctx)
            }
        } else
            TwoButtonDialog2.newInstance(message, ctx.getString(R.string.action_continue), ctx.getString(R.string.action_ignore)).apply {
                setCallback(PurchasePopupListener(typeId, contentId, contentTitle, fr as? BaseFragment, this, productId, ctx))
                show(ctx)
            }
    }

    /**
     * Listener for the non-player dialog. Its left button closes the fragment only when it is a
     * ChannelZeroContentFragment. Its right button closes it only when it is a
     * PlayerEventListener.
     */
    private class PurchasePopupListener(
        private val genre: String, private val id: String,
        private val name: String, private val fragment: BaseFragment?,
        private val dialog: TwoButtonDialog2, private val productId: String,
        private val ctx: BaseActivity
    ) : TwoButtonDialog2.Callback {
        override fun onLeftButton() {
            // Genre "1" is logged as a channel event; any other genre is logged as a VOD event.
            val action = if (genre == "1") "channel_popupcuoc_click" else "vod_popupcuoc_click"
            logPopupChoice(id, name, genre, action, "boqua")
            (fragment as? ChannelZeroContentFragment)?.finish()
            // The cancel behaviour log is skipped when the dialog has no view.
            dialog.view?.submitLogBehaviourWithAction(LogBehaviourAction.POPUP_BUY_PACKAGE_CANCEL, LogBehaviourItem().apply {
                contentId = id
                typeId = genre
            })
        }

        override fun onRightButton() {
            val action = if (genre == "1") "channel_popupcuoc_click" else "vod_popupcuoc_click"
            if (fragment is PlayerEventListener) fragment.finish()
            logPopupChoice(id, name, genre, action, "tieptuc")
            // A product id that is empty or equal to "0" opens the full product list. Any other id
            // opens payment for that exact product.
            if (!TextUtils.isEmpty(productId) && productId != "0")
                ProductPaymentActivity.startBuyProductExactly(
                    ctx, productId, ErrorCodeHelper.createBillNumber("o"), ReferPathTracker.getReferPath(), id, genre
                )
            else
                ProductPaymentActivity.startProductList(ctx, ErrorCodeHelper.createBillNumber("o"), ReferPathTracker.getReferPath(), id, genre)
        }
    }

    /**
     * Listener for the player dialog. Cancelling leaves the fragment open, and continuing finishes
     * it when it is a BaseFragment.
     */
    private class ConfirmPopupListener(
        private val genre: String, private val id: String, private val name: String,
        private val dialog: TwoButtonDialog, private val fragment: Fragment,
        private val productId: String, private val ctx: BaseActivity
    ) : TwoButtonDialog.Callback {
        override fun onLeftButton() {
            val action = if (genre == "1") "channel_popupcuoc_click" else "vod_popupcuoc_click"
            logPopupChoice(id, name, genre, action, "boqua")
            dialog.view?.submitLogBehaviourWithAction(LogBehaviourAction.POPUP_BUY_PACKAGE_CANCEL, LogBehaviourItem().apply {
                contentId = id
                typeId = genre
            })
        }

        override fun onRightButton() {
            val action = if (genre == "1") "channel_popupcuoc_click" else "vod_popupcuoc_click"
            (fragment as? BaseFragment)?.finish()
            logPopupChoice(id, name, genre, action, "tieptuc")
            if (!TextUtils.isEmpty(productId) && productId != "0")
                ProductPaymentActivity.startBuyProductExactly(
                    ctx, productId, ErrorCodeHelper.createBillNumber("o"), ReferPathTracker.getReferPath(), id, genre
                )
            else
                ProductPaymentActivity.startProductList(ctx, ErrorCodeHelper.createBillNumber("o"), ReferPathTracker.getReferPath(), id, genre)
        }
    }

    /**
     * Điều hướng người dùng đến luồng đăng ký/thanh toán cho các gói cước nhận khuyến mãi
     */
    fun gotoRegisterProductForPromotion(ctx: BaseActivity, obj: JsonObject) {
        // Reads product_id when AppConfig.isUserHST() is true, and promotion_id otherwise.
        val pid = if (AppConfig.isUserHST())
            obj.getString("product_id", "") else obj.getString("promotion_id")
        ProductPaymentActivity.startBuyProductExactly(ctx, pid, ErrorCodeHelper.createBillNumber("o"))
    }
}
