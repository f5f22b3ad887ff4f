/*
 * One activity opens one of three purchase screens, chosen by an int extra. The static start
 * helpers always write all six extras (empty strings for the unused ones), and onCreate reads them
 * back. The chosen fragment is committed only on first creation; later steps are pushed on top
 * with commitFragment. The payment flow's socket requests are routed through RemoteSocket with
 * this activity.
 */
package vn.brivinia.mytvb2c.views.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.ChoosePackageFragment
import unnamed.ProductPaymentFragment
import unnamed.TransactionHistoryFragment
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.socket.RemoteSocket
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction

/**
 * Host of the purchase screens: the product list (ChoosePackageFragment), the payment of one
 * product (ProductPaymentFragment) or the transaction history; the later steps are pushed on top
 * of it with commitFragment.
 */
class ProductPaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the committed screens, so committing
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra becomes "", the same value the start helpers write for unused
            // fields.
            val billNumber = intent.getStringExtra(EXTRA_BILL_NUMBER) ?: ""
            val referPath = intent.getStringExtra(EXTRA_REFER_PATH) ?: ""
            val contentId = intent.getStringExtra(EXTRA_CONTENT_ID) ?: ""
            val typeId = intent.getStringExtra(EXTRA_TYPE_ID) ?: ""
            // A missing or unknown screen code falls through to the product list.
            when (intent.getIntExtra(EXTRA_SCREEN, SCREEN_PRODUCT_LIST)) {
                SCREEN_BUY_PRODUCT -> commitFragment(
                    ProductPaymentFragment.newInstance(
                        intent.getStringExtra(EXTRA_PRODUCT_ID) ?: "", billNumber, referPath, contentId, typeId
                    )
                )
                // The history screen takes none of the bill or content extras.
                SCREEN_TRANSACTION_HISTORY -> commitFragment(TransactionHistoryFragment())
                else -> commitFragment(ChoosePackageFragment.newInstance(billNumber, referPath, contentId, typeId))
            }
        }
    }

    /** The QR payment screen registers its bill on the realtime socket. */
    override fun startSocketWithActionV2(action: SocketRequestAction, bundle: Bundle?) = RemoteSocket.run(this, action, bundle)

    companion object {
        // Intent extra keys shared by start and onCreate; renaming one side alone breaks the
        // hand-over.
        private const val EXTRA_SCREEN = "screen"
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_BILL_NUMBER = "bill_number"
        private const val EXTRA_REFER_PATH = "refer_path"
        private const val EXTRA_CONTENT_ID = "content_id"
        private const val EXTRA_TYPE_ID = "type_id"

        // Screen codes carried in EXTRA_SCREEN.
        private const val SCREEN_PRODUCT_LIST = 0
        private const val SCREEN_BUY_PRODUCT = 1
        private const val SCREEN_TRANSACTION_HISTORY = 2

        /** Opens the list of packages to choose from. */
        @JvmStatic
        @JvmOverloads
        fun startProductList(
            ctx: Context, billNumber: String, referPath: String = "", contentId: String = "", typeId: String = ""
        ) {
            // An empty product id is sent; the product list does not read it.
            start(ctx, SCREEN_PRODUCT_LIST, "", billNumber, referPath, contentId, typeId)
        }

        /** Opens the payment of the package [productId] directly. */
        @JvmStatic
        @JvmOverloads
        fun startBuyProductExactly(
            ctx: Context, productId: String, billNumber: String,
            referPath: String = "", contentId: String = "", typeId: String = ""
        ) {
            // The product id is read back in onCreate only for SCREEN_BUY_PRODUCT.
            start(ctx, SCREEN_BUY_PRODUCT, productId, billNumber, referPath, contentId, typeId)
        }

        /** Opens the transaction history. */
        @JvmStatic
        fun startTransactionHistory(ctx: Context) {
            // Every field but the screen code is empty.
            start(ctx, SCREEN_TRANSACTION_HISTORY, "", "", "", "", "")
        }

        // Writes all six extras every time, so onCreate never sees a value left over from another
        // helper's call.
        private fun start(
            ctx: Context, screen: Int, productId: String, billNumber: String,
            referPath: String, contentId: String, typeId: String
        ) {
            val intent = Intent(ctx, ProductPaymentActivity::class.java).apply {
                putExtra(EXTRA_SCREEN, screen)
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_BILL_NUMBER, billNumber)
                putExtra(EXTRA_REFER_PATH, referPath)
                putExtra(EXTRA_CONTENT_ID, contentId)
                putExtra(EXTRA_TYPE_ID, typeId)
            }
            ctx.startActivity(intent)
        }
    }
}
