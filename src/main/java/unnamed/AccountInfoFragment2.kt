/*
 * Displays the signed-in account's details and purchased packages, and handles logout. onCreate
 * builds the repository chain and passes this fragment, as AccountView, to a new AccountPresenter.
 * onCreateView inflates the binding once and creates both adapters in setupView; onViewCreated
 * then asks the presenter for user info, which comes back through onInfo and fills both lists.
 * Logout goes from a confirmation dialog to presenter.logout, then to onLogout, which clears
 * Glide's caches and goes to login.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.model.AccountInfoItemModel
import vn.brivinia.mytvb2c.model.DataAccountInfo
import vn.brivinia.mytvb2c.network.impl.AccountRepositoryImpl
import kotlinx.coroutines.GlobalScope

class AccountInfoFragment2 : Hilt_AccountInfoFragment2(), AccountView {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * view reuses the same binding and adapters.
     */
    private var binding: FragmentAccountInfoBinding? = null

    @Inject
    lateinit var watchingInServiceDB: WatchingInServiceDB

    @Inject
    lateinit var sharePreferenceImpl: ApplicationComponent

    /**
     * Holds the rows last shown. While it is non-empty, onViewCreated skips the request. onInfo
     * replaces it wholesale.
     */
    var accountInfoItems: MutableList<AccountInfoItemModel> = mutableListOf()

    /**
     * Both adapters are assigned in setupView, which onCreateView runs before onViewCreated can
     * trigger the fetch that ends in onInfo.
     */
    lateinit var  adapter: AccountInfoAdapter
    lateinit var adapterPackagePurchased: PurchasedPackageAdapter


    /**
     * ProgressBar mode undoes showLoading: the lists and title reappear and the header is hidden.
     * Other loading types are ignored.
     */
    override fun dismissLoading(loadingType: LoadingType) {
       when (loadingType) {
           LoadingType.Dialog -> {
               dismissLoadingView()
           }
           LoadingType.ProgressBar -> {
               binding!!.recyclerView.visibility = View.VISIBLE
               binding!!.gridView.visibility = View.VISIBLE
               binding!!.titleText.visibility = View.VISIBLE
               binding!!.header.root.visibility = View.GONE
           }
           else -> {}
       }
    }

    /**
     * ProgressBar loading swaps the recycler, grid and title for the header view. Dialog loading
     * uses the base loading view instead.
     */
    override fun showLoading(loadingType: LoadingType) {
        when (loadingType) {
            LoadingType.Dialog -> {
                showLoadingView()
            }
            LoadingType.ProgressBar -> {
                binding!!.recyclerView.visibility = View.GONE
                binding!!.gridView.visibility = View.GONE
                binding!!.titleText.visibility = View.GONE
                binding!!.header.root.visibility = View.VISIBLE
            }
            else -> {}
        }

    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        val recommendContentRep = RecommendContentRepositoryImpl(App.appDatabase)
        val accountRepository   = AccountRepositoryImpl(recommendContentRep, watchingInServiceDB, sharePreferenceImpl)
        // The presenter instance is not stored in a field here.
        AccountPresenter(this, accountRepository)

    }

    override fun getLogBHScreen(): LogScreen = LogScreen.ACCOUNT_INFO


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null){
            binding = FragmentAccountInfoBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated with items already loaded, no new request is sent.
        if (accountInfoItems.isEmpty())
            presenter.getUserInfo()
    }


    /**
     * The throwable and callable are passed on unchanged.
     */
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }


    override fun onInfo(code: Int, message: String, data: DataAccountInfo?) {
        // Only code 0 with non-null data counts as success; anything else shows the server
        // message.
        if (code == 0 && data != null) {
            // Keeps rows with a non-empty value and status 1. For example, from {"A",1}, {"",1}
            // and {"B",0} only the first survives; the heading row is then appended, giving 2
            // rows.
            accountInfoItems =
                data.info.filter {  !it.value.isNullOrEmpty() && it.status == 1}.toMutableList()
            // Built from the unfiltered data.info, so rows dropped above still feed the event.
            pushAccountInfoEvent(data.info)
            accountInfoItems.add(AccountInfoItemModel("GÓI CƯỚC ĐÃ MUA", ""))
            adapter.submitList(accountInfoItems)
            adapterPackagePurchased.submitList(data.packages)
        } else {
            showMessage(message)
        }
    }

    override fun onLogout(code: Int, message: String) {
        // Success is judged by isResponseCodeSuccess here, not by the literal 0 used in onInfo.
        if (code.isResponseCodeSuccess()) {
            // Both cache clears are dispatched asynchronously; navigation to login does not wait
            // for them.
            clearGlideMemory()
            clearDiskCache()
            activity().clearDataAndGotoLogin()
        } else {
            showMessage(message)
        }
    }

    fun pushAccountInfoEvent(accountInfo: List<AccountInfoItemModel>) {
        // Each field takes the first row with a matching key; a missing key or a null value gives
        // "". The last field is always "".
        CjmManager.push("thongtintaikhoan", mutableMapOf(
            "idtaikhoan" to (accountInfo.find { it.key == "member_id" }?.value ?: ""),
            "goicuocchinh" to (accountInfo.find { it.key == "product_name" }?.value ?: ""),
            "goicuocphu" to (accountInfo.find { it.key == "product_plugin_name" }?.value ?: ""),
            "ngaybatdau" to (accountInfo.find { it.key == "date_reg" }?.value ?: ""),
            "ngayketthuc" to (accountInfo.find { it.key == "date_expired" }?.value ?: ""),
            "chukygoicuoc" to ""))
    }

    fun onLogoutClick() {
        val message = if (AppConfig.isUserHST) getString(R.string.text_msg_confirm_logout_ott)
        else getString(R.string.text_msg_confirm_logout_mytv)

        TwoButtonDialog2.FACTORY.newInstance(
            message,
            getString(R.string.action_agree),
            getString(R.string.action_cancel)
        ).apply {
            setCallback(object : TwoButtonDialog2.Callback {
                // Only the right button acts: it logs the logout action first, then starts the
                // logout request.
                override fun onLeftButton() {}

                override fun onRightButton() {
                    submitLogBehaviourWithAction(LogBehaviourAction.LOGOUT)
                    presenter.logout()
                }
            })
            show(this@AccountInfoFragment2.activity())
        }
    }

    fun clearGlideMemory() {
        // Glide requires clearMemory on the main thread, hence the Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            Glide.get(this@AccountInfoFragment2.requireContext()).clearMemory()
        }
    }

    /**
     * Glide requires clearDiskCache off the main thread. It uses the application instance, so it
     * does not need the fragment's context.
     */
    fun clearDiskCache() = BackgroundExecutor.exec {
        Glide.get(App.instance).clearDiskCache()
    }


    fun  setupView(){
        binding!!.view = this
        adapter = AccountInfoAdapter()
        binding!!.recyclerView.isFocusable = false
        binding!!.recyclerView.adapter = adapter

        // Selecting a package opens DialogData in the child fragment manager under the tag
        // "PackageDetailDialog".
        adapterPackagePurchased = PurchasedPackageAdapter { item ->
            DialogData(item).show(
                childFragmentManager,
                "PackageDetailDialog"
            )
        }
        binding!!.gridView.adapter = adapterPackagePurchased
        // Moving down from the last grid item, for example position 3 of 4, makes the title
        // focusable and focuses it. Moving left makes the title unfocusable again.
        binding!!.gridView.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(parent: CustomVerticalGridView, direction: Int): Boolean {
                when (direction) {
                    View.FOCUS_DOWN -> {
                        parent.adapter?.let {
                            if (parent.selectedPosition == (it.itemCount - 1)) {
                                binding!!.titleText.isFocusable = true
                                binding!!.titleText.requestFocus()
                            }
                        }
                    }
                    View.FOCUS_LEFT -> {
                        binding!!.titleText.isFocusable = false
                    }
                }
                return false
            }
        })
    }
}
