/*
 * Shows the account's profiles, lets the user pick, add or edit one, and opens the default profile
 * on its own after a countdown. onCreateView builds the views, creates the adapter and requests
 * profiles, then subscribes to the view model. Each list it delivers refreshes the adapter,
 * recomputes the profile-limit flag and calls startCountdown, which starts the timer only once. A
 * manual pick or the timer's onFinish ends in openLoadingScreen, which starts the loading activity
 * with flags saying whether to refetch config and switch profile. Key presses and onPause cancel
 * the countdown, and isEditing decides whether adapter clicks open the detail screen or log in.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.concurrent.TimeUnit
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.AccountProfileModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileLoadingActivity
import vn.brivinia.mytvb2c.views.profiles.viewmodel.AccountProfileViewModel

class AccountProfileFragment : HiltFragment() {
    companion object {
        /**
         * The startInApp flag is stored under "Start_In_App" and read back in onProfileSelected,
         * where it decides whether picking the current profile again just finishes the screen.
         */
        fun newInstance(startInApp: Boolean): AccountProfileFragment =
            AccountProfileFragment().apply {
                arguments = bundleOf(
                    "Start_In_App" to startInApp
                )
            }
    }

    private var _binding: ProfileFragmentBinding? = null
    /**
     * Valid only once onCreateView has assigned _binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: AccountProfileViewModel by viewModels()
    lateinit var adapter: ProfileAdapter
    var isEditing = false
    var selectedProfileId: String = ""
    private var timer: CountDownTimer? = null
    /**
     * isTimerActive gates onTick and onFinish, so a cancelled timer can neither change the text
     * nor log in. isTimerStarted limits the countdown to one start per fragment instance, because
     * the list observer calls startCountdown on every emission.
     */
    var isTimerActive = false
    var isProfileLimitReached = false
    var isTimerStarted = false
    /**
     * isTimerStarted is left true here, so later list emissions do not restart a countdown that
     * was cancelled.
     */
    fun cancelTimer() {
        binding.tvCountdown.visibility = GONE
        isTimerActive = false
        timer?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_profile_list, container, false)
        setupViews()
        observeViewModel()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the fragment is paused, so auto-login cannot fire when the
        // screen is not in front.
        cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEdit.requestFocus()
    }

    fun onProfileSelected(profile: AccountProfileModel.Profile) {
        if (AccountProfileManager.getCurrentProfileId() != profile.profileId) {
            // Config is refetched only when the role type differs from the current profile's type,
            // or when there is no current profile.
            val changeConfig = AccountProfileManager.currentProfile?.type != profile.type
            // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1. With a
            // single profile the switch flag is always false.
            val isChangeProfile = profile.profileId != StorageUtils.getLastProfileId() && AccountProfileManager.getInstance()?.profiles?.size ?: 0 > 1
            //Vai trò thay đổi thì gọi lấy config
            openLoadingScreen(changeConfig, isChangeProfile, profile)
        } else {
            // The current profile was picked again. When opened from inside the app the screen
            // just closes; otherwise it goes through loading with a config refetch.
            val startFromApp = getBooleanInArguments("Start_In_App", false)
            if (startFromApp) {
                finish()
            } else {
                openLoadingScreen(true, profile = profile)
            }
        }
    }

    fun openLoadingScreen(getConfig: Boolean, changeProfile: Boolean = false, profile: AccountProfileModel.Profile) {
        // Cancelling here keeps the countdown from starting a second loading screen after a manual
        // pick.
        timer?.cancel()
        val loadingIntent = Intent(activity(), AccountProfileLoadingActivity::class.java).apply {
            putExtra("Get_Config", getConfig)
            putExtra("Change_Profile", changeProfile)
            putExtra("Change_Profile_Obj", profile)
        }
        // Starting an activity from a fragment that is not attached throws IllegalStateException,
        // so the launch is skipped in that case.
        if (isAdded) {
            startActivity(loadingIntent)
        }
    }


    fun startCountdown() {
        if (isTimerStarted) return // Nếu đã bắt đầu đếm ngược, không cần tạo thêm
        isTimerStarted = true
        isTimerActive = true
        binding.tvCountdown.visibility = VISIBLE
        val timeAutoLogin = AccountProfileManager.getInstance()?.timeAutoLogin?.toInt() ?: 10  // Khởi tạo thời gian đếm ngược (10 giây)
        // A missing or non-positive auto-login time falls back to 10 seconds.
        val countdownTime = if (timeAutoLogin > 0) timeAutoLogin else 10
        // The extra second offsets the truncation in toSeconds. With 10, the first tick reads
        // about 10999 ms and shows 10 rather than 9.
        timer = object : CountDownTimer(((countdownTime + 1) * 1000L), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isTimerActive) {
                    if (isProfileLimitReached) {
                        // Nếu đạt giới hạn, thay đổi thông báo
                        binding.tvCountdown.text =
                            resources.getString(R.string.hint_auto_open_profile_default_max).format(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)).toHtml()
                    } else {
                        // Nếu chưa đạt giới hạn, cập nhật lại thông báo với thời gian đếm ngược mới
                        binding.tvCountdown.text =
                            resources.getString(R.string.hint_auto_open_profile_default).format(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)).toHtml()
                    }
                }
            }

            override fun onFinish() {
                // Does nothing if the countdown was cancelled. If the adapter has no default
                // profile, the text is only hidden and no login happens.
                if (isTimerActive) {
                    // Ẩn thông báo, kích hoạt sự kiện chọn hồ sơ mặc định và dừng đếm ngược
                    binding.tvCountdown.visibility = GONE
                    val profile = adapter.getDefaultProfile()
                    if (profile != null) {
                        AccountProfileFragment@ submitLogBehaviourWithAction(LogBehaviourAction.TIMEOUT, toScreen = LogScreen.LOADING_PROFILE)
                        val changeConfig = AccountProfileManager.currentProfile?.type != profile.type
                        // Unlike a manual pick, this switch check does not require more than one
                        // profile.
                        val isChangeProfile = profile.profileId != StorageUtils.getLastProfileId()
                        //Vai trò thay đổi thì gọi lấy config
                        openLoadingScreen(changeProfile = isChangeProfile, getConfig = changeConfig, profile = profile)
                    }
                }
            }
        }

        timer?.start()
    }

    fun observeViewModel() {
        viewModel.profileList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            binding.btnEdit.visibility = VISIBLE
            // The limit counts as reached when the profile count is at least maxProfile. For
            // example, 3 profiles with a max of 5 gives false and shows the description. A missing
            // maxProfile counts as 0, so any list, even an empty one, counts as reached.
            isProfileLimitReached = (AccountProfileManager.getInstance()?.profiles?.size ?: 0) >= (AccountProfileManager.getInstance()?.maxProfile?.toInt() ?: 0)
            if (!isProfileLimitReached) {
                binding.tvDescription.visibility = VISIBLE
            } else {
                binding.tvDescription.visibility = GONE
            }
            startCountdown()
        }
        // The first-run flag is cleared locally before the view model is told, so this runs once.
        if (AccountProfileManager.getIsFirst()) {
            AccountProfileManager.setIsFirst(false)
            viewModel.updateFirst()
        }
        viewModel.loadingObservable.observe(viewLifecycleOwner) {
            // Only ProgressBar shows the overlay; other non-Hide types leave its visibility as it
            // is.
            if (it.value != LoadingType.Hide.value) {
                if (it.value == LoadingType.ProgressBar.value) {
                    binding.layoutLoading.root.visibility = VISIBLE
                }
            } else {
                binding.layoutLoading.root.visibility = GONE
            }
        }
        viewModel.noResponseObservable.observe(viewLifecycleOwner) {
            // Không có phản hồi: chỉ hiển thị mục Thêm
            val profileList = ArrayList<AccountProfileModel.Profile>().apply {
                add(
                    AccountProfileModel.Profile(
                        "5", "Thêm", "", "", "", "", "", "", "", "", 0, 1
                    )
                )
            }
            adapter.submitList(profileList)
        }
    }


    fun setupProfileList() {
        // The id "5" always opens the add screen, in either mode. Other profiles open the detail
        // screen when editing, remembering selectedProfileId, or go through onProfileSelected when
        // not.
        adapter = ProfileAdapter(activity(), selectedProfileId, false) { profile, _ ->
            // Xử lý sự kiện khi profile được chọn
            if (isEditing) {
                if (profile.profileId == "5") {
                    //Vào màn thêm
                    AccountProfileFragment@ submitLogBehaviourWithAction(action = LogBehaviourAction.ADD)
                    activity().commitFragment(AccountProfileDetailFragment.newInstance(false, false, profile))

                } else {
                    selectedProfileId = profile.profileId
                    activity().commitFragment(AccountProfileDetailFragment.newInstance(true, false, profile))
                }
            } else {
                if (profile.profileId == "5") {
                    //Vào màn thêm
                    AccountProfileFragment@ submitLogBehaviourWithAction(action = LogBehaviourAction.ADD)
                    activity().commitFragment(AccountProfileDetailFragment.newInstance(false, false, profile))

                } else {
                    //Gọi loading và chạy vào app
                    onProfileSelected(profile)
                }
            }
            // Every click leaves edit mode, whichever branch ran.
            isEditing = false
        }

        binding.rvProfile.adapter = adapter
        // Cấu hình FlexBox Layout
        val layoutManager =
            FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        binding.rvProfile.layoutManager = layoutManager
        binding.rvProfile.setSelectedPosition(0)

        // The result arrives through profileList. observeViewModel subscribes right after this,
        // and LiveData hands a new observer its latest value, so an early result is not lost.
        viewModel.getAccountProfile(!isFirst())
    }

    fun setupViews() {
        // Throws ClassCastException if the host activity is not an AccountProfileActivity.
        val activity = (requireActivity() as AccountProfileActivity)
        activity.loadLogoFooter(binding.parent)
        setupProfileList()
        binding.btnHelp.setOnClickListener { onHelpClicked(it) }
        binding.btnEdit.setOnClickListener { onEditClicked(it) }
        binding.tvTooltip.text = getString(R.string.hint_tool_tip_profile).toHtml()
        binding.btnEdit.requestFocus()
    }

    private fun onHelpClicked(view: View) {
        AccountProfileFragment@ submitLogBehaviourWithAction(action = LogBehaviourAction.HELP)
        activity().commitFragment(ProfileCreateFragment.newInstance())
    }

    private fun onEditClicked(view: View) {
        // The adapter and the fragment flag are toggled together, then the button, description and
        // title switch to their edit-mode texts, or back again. notifyDataSetChanged redraws every
        // item in the new mode.
        adapter.setEdit(isEditing.not())
        isEditing = isEditing.not()
        binding.btnEdit.text = "Chỉnh sửa".takeIf { isEditing.not() } ?: "Hoàn tất"
        binding.tvDescription.text = "Vui lòng Thêm mới người dùng để trải nghiệm tính năng cá nhân hóa người dùng".takeIf { isEditing.not() } ?: "Vui lòng chọn một người dùng để chỉnh sửa theo yêu cầu"
        binding.tvTitle.text = "Những ai đang xem?".takeIf { isEditing.not() } ?: "Chỉnh sửa giao diện sử dụng"
        adapter.notifyDataSetChanged()
        if (isEditing) {
            AccountProfileFragment@ submitLogBehaviourWithAction(action = LogBehaviourAction.EDIT)
        }
    }

    override fun getLogBHScreen() = LogScreen.CHOOSE_PROFILE

    /**
     * Any key cancels the countdown; returning false leaves the key unconsumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        cancelTimer()
        return false
    }
}
