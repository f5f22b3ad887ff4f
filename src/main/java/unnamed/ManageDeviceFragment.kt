/*
 * Shows the account's devices in two sections, an ordinary device list and a kplus list, each
 * drawn by a row adapter plus a tab adapter that hold the same items so their positions line up.
 * The presenter loads data into onDeviceList, and row actions open rename or remove dialogs whose
 * confirmations call the presenter, which answers through onUpdateName, onDelete or onDeleteKplus.
 * Removing an ordinary device empties the rows and reloads everything, while a kplus removal edits
 * kplusDevices in place. Focus listeners move directional focus from rows to their tab list or
 * down into the kplus section.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.widget.CustomRecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ManageDeviceModel
import vn.brivinia.mytvb2c.helper.DividerItemDecoration
import vn.brivinia.mytvb2c.model.DeviceModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.support.mvp.ManageDevicePresenter
import vn.brivinia.mytvb2c.views.support.mvp.ManageDeviceView

internal class ManageDeviceFragment :
    PresenterFragment<DeviceListPresenter>(), ManageDeviceView {
    private var _binding: FragmentManageDeviceBinding? = null
    /**
     * Read once at construction and again in onViewCreated, so a token stored while the fragment
     * had no view is picked up before the list loads.
     */
    private var hasTokenHst = !TextUtils.isEmpty(StorageUtils.getTokenHST())
    /**
     * Usable only after onCreateView has set _binding; reading it earlier throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Backing list for both kplus adapters: onDeviceList fills it with at most 3 items and
     * onDeleteKplus shrinks it, using its position argument as an index here.
     */
    private val kplusDevices = mutableListOf<DeviceModel>()

    /**
     * Every click is logged; a device whose isMainDevice is "1" gets nothing more, and any other
     * opens the rename dialog only when hasTokenHst is false. The second lambda handles the remove
     * action.
     */
    private val deviceAdapter by lazy {
        DeviceListAdapter(activity(), false, { device, index ->
            this.submitLogBehaviourWithAction(LogBehaviourAction.CLICK)
            if (device.isMainDevice != "1") {
                // Renaming is only offered when no HST token is stored
                if (!hasTokenHst) showRenameDeviceDialog(device, index)
            }
        }) { device, position ->
            run {
                // Handle remove device
                showRemoveDeviceDialog(device, position)
            }
        }
    }

    /**
     * Plain clicks on kplus rows do nothing, so they cannot be renamed; only the remove action
     * opens a dialog.
     */
    private val kplusAdapter by lazy {
        DeviceListAdapter(activity(), false, { _, _ ->
        }) { device, position ->
            run {
                // Handle remove device
                showRemoveKplusDeviceDialog(device, position)
            }
        }
    }

    /**
     * Tab lists receive the same lists as the rows, and their remove action opens the same dialogs
     * as the rows do.
     */
    private val deviceTabAdapter by lazy {
        DeviceTabAdapter(activity()) { item, position ->
            showRemoveDeviceDialog(item, position)
        }
    }

    private val kplusTabAdapter by lazy {
        DeviceTabAdapter(activity()) { item, position ->
            showRemoveKplusDeviceDialog(item, position)
        }
    }

    private fun focusFirstDevice() {
        // findViewHolderForAdapterPosition yields null when row 0 has no laid-out view, and then
        // nothing takes focus.
        binding.rvDevices.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    /**
     * Called after a reload in onDeviceList; performs the same lookup as focusFirstDevice.
     */
    private fun focusFirstDeviceOnUpdate() {
        binding.rvDevices.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    /**
     * ProgressBar hides the inline spinner and Dialog closes the loading view; other types are
     * ignored, as in showLoading.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {
            binding.progressBar.visibility = View.GONE
        } else if (loadingType == LoadingType.Dialog) {
            dismissLoadingView()
        }
    }

    override val enableLogImpressed: Boolean get() = true

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.MULTISCREEN_DEVICES
    }

    /**
     * Returns true only when device rows exist. The focus request is posted through mHandler so it
     * runs after this call returns, giving the list a chance to lay out row 0.
     */
    override fun handleFocus(): Boolean {
        return if (deviceAdapter.itemCount > 0) {
            mHandler.post {
                focusFirstDevice()
            }
            true
        } else {
            false
        }
    }

    /**
     * Logs the intent, then asks for confirmation: the left button logs a cancel, the right one
     * logs the confirm and deletes by device id, with the result arriving in onDelete.
     */
    private fun showRemoveDeviceDialog(item: DeviceModel, position: Int) {
        this.submitLogBehaviourWithAction(LogBehaviourAction.REMOVE_DEVICE)
        val dialog = TwoButtonDialog2.newInstance(
            getString(R.string.text_confirm_delete_device),
            getString(R.string.action_continue),
            getString(R.string.action_ignore)
        )
        dialog.setCallback(object: TwoButtonDialog2.Callback {
            override fun onLeftButton() {
                this@ManageDeviceFragment.submitLogBehaviourWithAction(LogBehaviourAction.CANCEL_REMOVE_DEVICE)
            }

            override fun onRightButton() {
                this@ManageDeviceFragment.submitLogBehaviourWithAction(LogBehaviourAction.CONFIRM_REMOVE_DEVICE)
                presenter.deleteDevice(item.id, position)
            }

        })
        dialog.show(activity())
    }

    /**
     * Same dialog and logging as showRemoveDeviceDialog, but deletion uses manufactureId and the
     * result comes back through onDeleteKplus.
     */
    private fun showRemoveKplusDeviceDialog(item: DeviceModel, position: Int) {
        this.submitLogBehaviourWithAction(LogBehaviourAction.REMOVE_DEVICE)
        val dialog = TwoButtonDialog2.newInstance(
            getString(R.string.text_confirm_delete_device),
            getString(R.string.action_continue),
            getString(R.string.action_ignore)
        )
        dialog.setCallback(object: TwoButtonDialog2.Callback {
            override fun onLeftButton() {
                this@ManageDeviceFragment.submitLogBehaviourWithAction(LogBehaviourAction.CANCEL_REMOVE_DEVICE)

            }

            override fun onRightButton() {
                this@ManageDeviceFragment.submitLogBehaviourWithAction(LogBehaviourAction.CONFIRM_REMOVE_DEVICE)

                presenter.deleteKplusDevice(item.manufactureId, position)
            }

        })
        dialog.show(activity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with this fragment as its view and the shared composite disposable; the instance
        // is not kept here, and later calls go through the inherited presenter property.
        ManageDevicePresenter(this, DeviceApiService(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the view is created again, the existing binding is returned as it is, so setupView
        // attaches adapters and listeners only once.
        if (_binding == null) {
            _binding = FragmentManageDeviceBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    /**
     * On success the whole list is reloaded with focus requested, instead of removing just the row
     * at position.
     */
    override fun onDelete(responseCode: Int, message: String, position: Int) {
        if (isResponseCodeSuccess(responseCode)) {
            // Only the row adapters are emptied here; the tab adapters keep their items until the
            // reload submits new ones.
            clearLists()
            presenter.getDeviceList(true)
        } else {
            this.showMessage(message)
        }
    }

    /**
     * Kplus removals edit the local list instead of reloading. Example: with 2 kplus devices and
     * position 1, one item remains and its first row gets focus; removing the last item hides the
     * section and returns focus to the device list.
     */
    override fun onDeleteKplus(responseCode: Int, message: String, position: Int) {
        if (isResponseCodeSuccess(responseCode)) {
            // itemCount is read before removal, so this branch runs only when the adapter already
            // shows nothing.
            if (kplusAdapter.itemCount <= 0) {
                binding.layoutKplus.visibility = View.GONE
                kplusAdapter.submitList(null)
                kplusTabAdapter.submitList(null)
            } else {
                // position must still be a valid index into kplusDevices; it comes from the row or
                // tab that opened the dialog.
                kplusDevices.removeAt(position)
                kplusAdapter.submitList(kplusDevices)
                kplusTabAdapter.submitList(kplusDevices)
                if (kplusDevices.isEmpty()) {
                    binding.layoutKplus.visibility = View.GONE
                    binding.rvDevices.requestFocus()
                } else {
                    val view = binding.rvKplusDevices.findViewHolderForAdapterPosition(0)
                    view?.itemView?.requestFocus()
                }
            }

        } else {
            this.showMessage(message)
        }
    }

    /**
     * Fills both sections from one response; a failed code or a null model only shows the message
     * and leaves the current rows as they are.
     */
    override fun onDeviceList(
        responseCode: Int,
        message: String,
        deviceListModel: ManageDeviceModel?,
        shouldFocus: Boolean
    ) {
        if (isResponseCodeSuccess(responseCode) && deviceListModel != null) {
            if (deviceListModel.deviceList.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.rvDevices.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.rvDevices.visibility = View.VISIBLE
                val validDevices = mutableListOf<DeviceModel>()
                // Only the first 5 devices are shown: from a list of 7, positions 0 to 4 remain.
                // Both adapters get the same list so the focus listener can use one position for
                // both.
                if (deviceListModel.deviceList.size > 5) {
                    validDevices.addAll(deviceListModel.deviceList.subList(0, 5))
                } else {
                    validDevices.addAll(deviceListModel.deviceList)
                }
                deviceAdapter.submitList(validDevices)
                deviceTabAdapter.submitList(validDevices)
                if (shouldFocus) {
                    mHandler.post {
                        focusFirstDeviceOnUpdate()
                    }
                }
            }
            // Cleared on every successful response, so kplus items from an earlier load never
            // remain, even when the new kplus list is empty.
            kplusDevices.clear()
            if (deviceListModel.kplusDeviceList.isEmpty()) {
                binding.layoutKplus.visibility = View.GONE
            } else {
                binding.layoutKplus.visibility = View.VISIBLE
                // Capped at 3 items: with 4 kplus devices, the first 3 are shown.
                if (deviceListModel.kplusDeviceList.size > 3) {
                    kplusDevices.addAll(deviceListModel.kplusDeviceList.subList(0, 3))
                } else {
                    kplusDevices.addAll(deviceListModel.kplusDeviceList)
                }
                // Forcing "0" means the isMainDevice check never matches a kplus entry.
                for (item in kplusDevices) {
                    item.isMainDevice = "0"
                }
                kplusAdapter.submitList(kplusDevices)
                kplusTabAdapter.submitList(kplusDevices)
            }
        } else {
            this.showMessage(message)
        }
    }

    /**
     * Passes the throwable and callable to showErrorWithQRCode, with the ignore text as textOk and
     * an empty closing callback.
     */
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        val rightBtn = getString(R.string.action_ignore)
        this.showErrorWithQRCode(throwable, func, textOk = rightBtn) { }
    }

    /**
     * On success only the row adapter's item at position is renamed, and no reload is made.
     */
    override fun onUpdateName(responseCode: Int, message: String, newName: String, position: Int) {
        if (isResponseCodeSuccess(responseCode)) {
            deviceAdapter.updateDeviceName(position, newName)
        } else {
            this.showMessage(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshed before the load starts; its result arrives in onDeviceList.
        hasTokenHst = !TextUtils.isEmpty(StorageUtils.getTokenHST())
        // Get device list
        presenter.getDeviceList()
    }

    private fun setupView() {
        binding.rvDevices.setAdapter(deviceAdapter)
        binding.rvDevices.addItemDecoration(DividerItemDecoration(activity().getDrawable(R.drawable.divider_account_info)))
        // Returning true consumes the key; returning false lets the default focus search run.
        binding.rvDevices.setOnFocusDirectionListener(object : CustomRecyclerView.OnFocusDirectionListener {
            override fun onDirection(view: CustomRecyclerView, direction: Int): Boolean {
                // Right moves focus into the tab list at the same position. For a main device
                // ("1") the key is still consumed and focus stays where it is.
                if (direction == View.FOCUS_RIGHT) {
                    val currentFocusView = view.findFocus()
                    currentFocusView?.let { focusView ->
                        val currentViewHolder =
                            view.findContainingViewHolder(focusView) ?: return false
                        val position = currentViewHolder.absoluteAdapterPosition
                        // The row's position is used as an index into the tab adapter's list,
                        // which relies on both adapters holding the same items.
                        val item = deviceTabAdapter.currentList[position]
                        if (item.isMainDevice != "1") {
                            binding.rvDeviceTabs.setSelectedPosition(position)
                            binding.rvDeviceTabs.requestFocus()
                        }
                        return true
                    }
                }
                // Down from the last row (position 4 when 5 devices are shown) jumps to the first
                // kplus row if one exists, and is consumed even when none exists; on earlier rows
                // it returns false so focus moves normally.
                if (direction == View.FOCUS_DOWN) {
                    val focusedView = view.findFocus()
                    focusedView?.let { focusView ->
                        val currentViewHolder =
                            view.findContainingViewHolder(focusView) ?: return false
                        if (currentViewHolder.absoluteAdapterPosition ==
                            deviceTabAdapter.currentList.size - 1
                        ) {
                            if (kplusAdapter.currentList.size != 0) {
                                val viewHolder = binding.rvKplusDevices.findViewHolderForAdapterPosition(0)
                                viewHolder?.itemView?.requestFocus()
                            }
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.rvDeviceTabs.setAdapter(deviceTabAdapter)
        binding.rvKplusDevices.setAdapter(kplusAdapter)
        binding.rvKplusDevices.addItemDecoration(DividerItemDecoration(activity().getDrawable(R.drawable.divider_account_info)))
        // Kplus rows handle only right, which always selects the matching tab position; there is
        // no isMainDevice check here.
        binding.rvKplusDevices.setOnFocusDirectionListener(object : CustomRecyclerView.OnFocusDirectionListener {
            override fun onDirection(view: CustomRecyclerView, direction: Int): Boolean {
                if (direction == View.FOCUS_RIGHT) {
                    val currentFocusView = view.findFocus()
                    currentFocusView?.let { focusView ->
                        val currentViewHolder =
                            view.findContainingViewHolder(focusView) ?: return false
                        val position = currentViewHolder.absoluteAdapterPosition
                        binding.rvKplusDeviceTabs.setSelectedPosition(position)
                        binding.rvKplusDeviceTabs.requestFocus()
                        return true
                    }
                }
                return false
            }
        })
        binding.rvKplusDeviceTabs.setAdapter(kplusTabAdapter)
    }

    /**
     * Counterpart of dismissLoading for the same two types.
     */
    override fun showLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {
            binding.progressBar.visibility = View.VISIBLE
        } else if (loadingType == LoadingType.Dialog) {
            showLoadingView()
        }
    }

    private fun clearLists() {
        deviceAdapter.submitList(null)
        kplusAdapter.submitList(null)
    }
    /**
     * The new name goes to the presenter with the device id and row position; the result comes
     * back through onUpdateName, which renames that row.
     */
    private fun showRenameDeviceDialog(deviceModel: DeviceModel, position: Int) {
        val dialogFullScreen = RenameDeviceDialog.newInstance(deviceModel)
        dialogFullScreen.setCallback(object : RenameDeviceDialog.RenameDeviceCallback {
            override fun onCallBack(value: String) {
                this@ManageDeviceFragment.submitLogBehaviourWithAction(LogBehaviourAction.UPDATE)
                presenter.renameDevice(deviceModel.id, value, position)
            }
        })
        dialogFullScreen.show(
            activity().supportFragmentManager,
            RenameDeviceDialog::class.java.simpleName
        )
    }
}
