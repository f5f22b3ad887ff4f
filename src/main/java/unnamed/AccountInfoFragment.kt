/*
 * Shows the user's account details as a list of label and value rows. onCreate builds a presenter
 * from this fragment and a repository, and onViewCreated asks it for user info unless a copy is
 * already held. onInfo keeps the result and rebuilds accountItems. The adapter reads that same
 * list, so the rows change in place. The loading callbacks switch between the list and a header
 * view, or show a dialog.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.helper.DividerItemDecoration
import vn.brivinia.mytvb2c.model.AccountInfoItemModel
import vn.brivinia.mytvb2c.model.UserInfo

class AccountInfoFragment : PresenterFragment<UserInfoPresenter>(), UserInfoView {
    private var _binding: FragmentAccountInfoBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    /**
     * setupView hands this list to the adapter, so populateAccountInfo must change it in place,
     * never replace it.
     */
    private val accountItems = mutableListOf<AccountInfoItemModel>()

    private var userInfo: UserInfo? = null

    inner class AccountInfoAdapter(private val context: Context, data: List<AccountInfoItemModel>) : RecyclerView.Adapter<AccountInfoAdapter.AccountInfoViewHolder>() {
        /**
         * Keeps a reference to the list it was given, not a copy, so changes to accountItems
         * appear after a notify call.
         */
        private var items: List<AccountInfoItemModel> = data

        inner class AccountInfoViewHolder constructor(private val binding: AccountInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: AccountInfoItemModel) {
                binding.setModel(item)
            }

        }

        // Each position is its own view type so the first and last rows get rounded backgrounds
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountInfoViewHolder {
            val binding = AccountInfoItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // viewType equals the position, and itemCount is read when the holder is created. With
            // three rows, type 0 gets the rounded top, type 2 the rounded bottom and type 1 the
            // plain tint. With a single row, only the top branch runs.
            if (viewType == 0) {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.rounder_item_top_left_right)
            } else if (viewType == itemCount - 1) {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.rounder_item_bottom_left_right)
            } else {
                // A translucent black fill for the middle rows.
                binding.root.setBackgroundColor(Color.parseColor("#59000000"))
            }
            return AccountInfoViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: AccountInfoViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    override fun showLoading(loadingType: LoadingType) {
        // ProgressBar loading hides the list and shows the header. dismissLoading does the
        // reverse, and Dialog uses a separate loading view.
        if (loadingType == LoadingType.ProgressBar) {
            binding.recyclerView.visibility = View.GONE
            binding.header.root.visibility = View.VISIBLE
        } else if (loadingType == LoadingType.Dialog) {
            showLoadingView()
        }
    }

    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.header.root.visibility = View.GONE
        } else if (loadingType == LoadingType.Dialog) {
            dismissLoadingView()
        }
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        this.showErrorWithQRCode(throwable, func)
    }

    override fun onInfo(code: Int, message: String, info: UserInfo?) {
        // Rows are built only when the code counts as success and info is non-null. Any other
        // reply shows the message and finishes.
        if (isResponseCodeSuccess(code) && info != null) {
            this.userInfo = info
            populateAccountInfo()
        } else {
            this.showMessageAndFinish(message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once. On later calls setupView is skipped, which keeps a
        // second divider decoration and adapter from being added.
        if(_binding == null){
            _binding = FragmentAccountInfoBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated and the info is already held, the rows are rebuilt from
        // memory without asking the presenter again.
        if (this.userInfo == null) {
            presenter.getUserInfo()
        } else {
            populateAccountInfo()
        }
    }

    private fun setupView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(activity(), R.drawable.divider_account_info)))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = AccountInfoAdapter(activity(), accountItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserInfoPresenterImpl(this, EmcRepositoryIml())
    }

    private fun populateAccountInfo() {
        // Clearing first stops repeated calls from adding duplicate rows.
        accountItems.clear()
        // A field becomes a row only when it is non-empty, so the elvis fallbacks below never
        // supply the value. The rows keep a fixed order: username, linked account, id, package,
        // activation date, expiry date and area.
        if (!TextUtils.isEmpty(userInfo?.username)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.username_login), userInfo?.username ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.accountLink)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.text_account_linked), userInfo?.accountLink ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.memberId)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.user_account_id), userInfo?.memberId ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.productName)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.text_package), userInfo?.productName ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.activeDate)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.text_activated_date), userInfo?.activeDate ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.expiredDate)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.text_expired_date), userInfo?.expiredDate ?: ""))
        }
        if (!TextUtils.isEmpty(userInfo?.areaCode)) {
            accountItems.add(AccountInfoItemModel(getString(R.string.text_area), userInfo?.areaCode ?: ""))
        }
        // The adapter shares accountItems, so this full refresh is what shows the rebuilt rows.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.ACCOUNT_INFO
    }
}
