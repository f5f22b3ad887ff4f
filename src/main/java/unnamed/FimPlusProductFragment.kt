/*
 * Shows a vertical list of child extra products and lets the user register or cancel one. The
 * presenter is created in onCreate, the binding and list are set up once in onCreateView, and the
 * first fetch starts from setupRecyclerView. Results arrive through onData, which refills the
 * shared productList and notifies the adapter. reload, and an OK result from the register or
 * cancel screens, clear the list and fetch again.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.common.launchCancelExtraProduct
import vn.brivinia.mytvb2c.common.launchRegisterExtraProduct
import vn.brivinia.mytvb2c.helper.DividerItemDecoration
import vn.brivinia.mytvb2c.model.ChildExtraProductModel
import vn.brivinia.mytvb2c.views.support.mvp.FimPlusProductPresenter

class FimPlusProductFragment: PresenterFragment<FimPlusProductViewModel>(), FimPlusProductView {
    private lateinit var binding: FragmentFimPlusProductBinding
    private var adapter: ChildExtraProductAdapter? = null
    private var productList = mutableListOf<ChildExtraProductModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter object is not stored here; it is given this view, a repository and the
        // fragment's compositeDisposable.
        FimPlusProductPresenter(this, FimPlusRepositoryImpl(), compositeDisposable)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // The binding survives view recreation, so the inflate, the adapter setup and the initial
        // getData call happen once per fragment instance, not on every onCreateView.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fimplus_product, viewGroup, false)
            setupRecyclerView(binding)
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                // Only an OK result for request code 1313 or 1314 triggers a refetch; other codes
                // and non-OK results are ignored.
                1313, 1314 -> {
                    reload(true)
                }
            }
        }
    }

    private fun setupRecyclerView(binding: FragmentFimPlusProductBinding) {
        binding.recycler.layoutManager = LinearLayoutManager(activity(), RecyclerView.VERTICAL, false)
        binding.recycler.setHasFixedSize(true)

        val dividerItemDecoration = DividerItemDecoration(ContextCompat.getDrawable(activity(), R.drawable.divider_account_info))
        binding.recycler.addItemDecoration(dividerItemDecoration)

        // Clicks branch on productStatus: 1 opens registration, 2 opens cancellation, and any
        // other value does nothing.
        adapter = ChildExtraProductAdapter(activity(), productList) {
            when (it.productStatus) {
                1 -> {
                    launchRegisterExtraProduct(it, 1,
                        logLayer = getLogBHScreen().name)
                }
                2 -> {
                    launchCancelExtraProduct(it, 1,
                        logLayer = getLogBHScreen().name)
                }
            }
        }
        binding.recycler.adapter = adapter

        presenter.getData(true)
    }

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun reload(isNetworkAvailable: Boolean) {
        // Clearing first empties the list on screen while the new request runs, so a failed fetch
        // then leaves it empty rather than stale.
        productList.clear()
        adapter?.notifyDataSetChanged()
        presenter.getData(isNetworkAvailable)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showMessageSingleButtonSystem(getErrorMessage(throwable))
    }

    override fun onData(responseCode: Int, msg: String, childProductStatus: List<ChildExtraProductModel>?) {
        // A success code with a null list is treated like a failure and shows msg; in that branch
        // productList is left unchanged.
        if (responseCode.isResponseCodeSuccess() && childProductStatus != null) {
            productList.clear()
            productList.addAll(childProductStatus)

            adapter?.notifyDataSetChanged()
        } else {
            showMessage(msg)
        }
    }
}
