/*
 * Drives one TV screen that either creates a new account profile or edits an existing one, with
 * the mode taken from arguments read in onCreateView. When creating, the kid toggle is shown and
 * favourites and avatars are fetched at once. When editing, the profile detail is fetched first,
 * and its observer then fetches favourites and avatars and fills the binding. A new non-kid
 * profile takes two steps: the name is checked against the profiles held by AccountProfileManager,
 * then the favourites panel replaces the info panel and 1 to 5 categories must be picked before
 * the view model's addProfile is called. Results return through observers on the view lifecycle,
 * which leave by back press, by restarting the app, or by opening AccountProfileLoadingActivity
 * and finishing this activity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel
import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel
import vn.brivinia.mytvb2c.model.AccountProfileModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileLoadingActivity
import vn.brivinia.mytvb2c.views.profiles.viewmodel.AccountProfileViewModel

class AccountProfileDetailFragment : BaseLogFragment() {

    private var _binding: FragmentAccountProfileDetailBinding? = null
    /**
     * checkNotNull throws IllegalStateException while _binding is null, so any binding access
     * before inflation fails at once rather than yielding null.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Both adapters are lateinit and assigned in setupFavouriteGrid; they share rvFavourite, with
     * avatarAdapter attached first and favouriteAdapter swapped in by updateFavouriteList.
     */
    private lateinit var favouriteAdapter: OptionsAdapter2
    private lateinit var avatarAdapter: AvatarAdapter

    // Transition
    private var itemAnimator: RecyclerView.ItemAnimator? = null
    /**
     * A 300 ms fade out and in, run over rvFavourite when its adapter is swapped; the end listener
     * puts back the item animator that updateFavouriteList saved and cleared, so item animations
     * do not overlap the fade.
     */
    private val sceneTransition: TransitionSet = TransitionSet().apply {
        setDuration(300L)
        setInterpolator(FAST_OUT_SLOW_IN)
        addTransition(Fade(Fade.OUT))
        addTransition(Fade(Fade.IN))
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // If no animator was saved, itemAnimator stays null and nothing is restored.
                itemAnimator?.let { binding.rvFavourite.setItemAnimator(it) }
            }
        })
    }

    /**
     * Not reassigned anywhere in this class, so every saved profile carries this initial value as
     * its clientId.
     */
    private var profileKey: String = ""
    private var profile: AccountProfileModel.Profile? = null
    /**
     * Set from the loaded profile, from the first avatar when creating, or by setAvatar from the
     * avatar dialog; read only when building the profile to save.
     */
    private var avatarId: String = ""

    // State / flags
    private var isTransitionShown = false
    private var isEdit = false
    private var isEditFavourite = false
    /**
     * The profile passed in the arguments; its profileId drives the detail fetch, the name
     * duplicate check, edit, delete and favourite save, with an empty id used when it is null.
     */
    private var initialProfile: AccountProfileModel.Profile? = null
    /**
     * Comes from the loaded profile's type in edit mode, or from the toggle in create mode.
     */
    private var isKid = false

    private val viewModel: AccountProfileViewModel by viewModels()

    private var favourites: MutableList<AccountProfileFavouriteModel> = arrayListOf()
    private var avatars: MutableList<AccountProfileAvatarModel> = arrayListOf()

    /* =====================================================================
       Lifecycle
       ===================================================================== */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read before anything else because loadProfileData and initViews both
        // branch on isEdit and isEditFavourite.
        initialProfile = getParcelableByKey<AccountProfileModel.Profile>(PROFILE)
        isEdit = getBooleanInArguments(IS_EDIT, false)
        isEditFavourite = getBooleanInArguments(IS_EDIT_FAVOURITE, false)
        // The binding must exist before loadProfileData, since the create branch calls
        // showKidOptions, which writes to views.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_profile_detail, container, false)
        loadProfileData()
        initViews()
        // Observers are attached after the fetches start; results are not lost as long as they
        // arrive through LiveData, which hands its latest value to an observer once it becomes
        // active.
        observeViewModel()
        return binding.root
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.MANAGE_PROFILE

    /* =====================================================================
       Init / Views
       ===================================================================== */

    private fun initViews() {
        (requireActivity() as AccountProfileActivity).loadLogoFooter(binding.parent)

        // Must run first: it assigns the lateinit adapters that later steps and the observers use.
        setupFavouriteGrid()
        setupButtons()
        setupKidToggle()
        setupNameField()
        // Runs after setupButtons, so in edit mode the continue label set there is replaced with
        // the update label.
        updateActionLabels()

        // When only favourites are being edited, the screen opens straight on the favourites
        // panel.
        if (isEditFavourite) showAvatarPanel()
    }

    private fun setupButtons() {
        binding.btnContinue.text = "Tiếp tục"

        binding.btnCancel.setOnClickListener { onCancelClicked() }
        // The back button returns from the favourites panel to the profile info panel.
        binding.btnBack.setOnClickListener { onSearchClicked() }
        binding.btnContinue.setOnClickListener { onSaveClicked() }
        binding.btnFavouriteSave.setOnClickListener { onFavouriteSaveClicked() }
        binding.btnDelete.setOnClickListener { onDeleteClicked() }
    }

    private fun setupFavouriteGrid() {
        binding.rvFavourite.setNumColumns(4)

        // Favourites
        favouriteAdapter = OptionsAdapter2(activity()) { position -> onSelectOption(position) }
        binding.rvFavourite.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(verticalGridView: CustomVerticalGridView, direction: Int): Boolean = false
        })

        avatarAdapter = AvatarAdapter(requireContext())
        // The grid holds the avatar adapter until the first favourites list arrives.
        binding.rvFavourite.setAdapter(avatarAdapter)
    }

    private fun setupKidToggle() {
        binding.btnKid.setOnClickListener { onKidToggleClicked() }
    }

    private fun setupNameField() {
        binding.bgAvatar.setOnClickListener { onAvatarClicked() }
        binding.bgAvatar.setOnFocusChangeListener { _, hasFocus -> onNameFocusChanged(hasFocus) }
        binding.txtName.setOnClickListener { onNameFieldClicked() }
    }

    private fun loadProfileData() {
        // In edit mode, favourites and avatars are not fetched here; the profileDetail observer
        // fetches them once the detail arrives.
        if (isEdit) {
            viewModel.getAccountProfileDetail(initialProfile?.profileId ?: "")
        } else {
            // Màn tạo mới: đặt trạng thái hiển thị Kid và nạp sẵn dữ liệu
            showKidOptions()
            viewModel.getFavourites()
            viewModel.getAvatars()
        }
    }

    /* =====================================================================
       Observers
       ===================================================================== */

    private fun observeViewModel() {
        // Observers are bound to the fragment's view lifecycle, so they end with this view;
        // each block reaches into the binding.
        viewModel.profileDetail.observe(viewLifecycleOwner, Observer { detail ->
            detail?.let {
                // These fetches run again on every detail value the observer receives.
                viewModel.getFavourites()
                viewModel.getAvatars()

                profile = it
                binding.model = it
                // Example: a type of "2" sets isKid to true, and updateKidVisibility then shows
                // the kid badge.
                isKid = it.type == TYPE_KID

                avatarId = it.avatarId
                // Delete visibility depends on how many profiles the manager holds, so it is
                // decided only after the detail loads.
                updateDeleteButtonVisibility()
                updateKidVisibility()

                // Glide loads the avatar cropped to a circle with a cross-fade, and falls back to
                // the default avatar drawable if loading fails.
                Glide.with(this@AccountProfileDetailFragment)
                    .load(it.avatarImg)
                    .error(R.drawable.ic_avatar_profile_default)
                    .circleCrop()
                    .transition(withCrossFade())
                    .into(binding.imgAvatar)
            }
        })

        viewModel.profileDetailError.observe(viewLifecycleOwner, Observer { message ->
            showMessage(message, getString(R.string.action_ok), object : ErrorDialogFragment2.Callback {
                override fun onCallback() {
                    // skipSystemBack is set to true right before each back press this class
                    // triggers itself.
                    AppConfig.skipSystemBack.set(true)
                    activity().onBackPressed()
                }
            })
        })

        viewModel.profileAvatars.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                // An empty list is ignored, so avatarId keeps its earlier value.
                if (it.isNotEmpty()) {
                    AccountProfileManager.setProfileAvatars(it)
                    // Avatars are appended, not replaced, so each emission adds to the list.
                    avatars.addAll(it)
                    // Only when creating does the first avatar become the default pick; in edit
                    // mode the loaded profile's avatar stays.
                    if (!isEdit) {
                        val model = it[0]
                        avatarId = model.avatarId
                        setAvatar(model)
                    }
                }
            }
        })

        viewModel.profileFavourites.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                // Clearing and refilling keeps the same list instance that updateFavouriteList
                // submits.
                favourites.clear()
                favourites.addAll(it)
                updateFavouriteList()
            }
        })

        viewModel.addProfile().observe(viewLifecycleOwner, Observer { profileCreated ->
            val isChangeTheme = AccountProfileManager.currentProfile?.type != profileCreated.type
            // Adds the new profile to the manager's shared profile list before leaving this
            // screen.
            AccountProfileManager.getInstance()?.getProfiles()?.add(profileCreated)
            openLoadingScreen(isChangeTheme, true, profileCreated)
        })

        viewModel.showError().observe(viewLifecycleOwner, Observer { message ->
            Toast.makeText(activity(), message, Toast.LENGTH_SHORT).show()
        })

        viewModel.getStateErrorObservable().observe(viewLifecycleOwner, Observer { stateError ->
            this@AccountProfileDetailFragment.showErrorWithQRCode(stateError.throwable, { stateError.retry?.invoke() })
        })

        viewModel.deleteProfile().observe(viewLifecycleOwner, Observer { message ->
            showToast("Xóa người dùng thành công")
            // The current profile and the stored last profile id are cleared before restarting, so
            // the restarted app does not pick the deleted profile.
            AccountProfileManager.currentProfile = null
            StorageUtils.deleteLastProfileId()
            logoutAndRestart()
        })

        viewModel.editProfile().observe(viewLifecycleOwner, Observer {
            showToast("Cập nhật thành công")
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        })

        viewModel.editFavouriteProfile().observe(viewLifecycleOwner, Observer {
            // Uses the profile loaded by the detail observer; if it never loaded, this result does
            // nothing.
            profile?.run {
                val isChangeTheme = AccountProfileManager.currentProfile?.type != type
                openLoadingScreen(isChangeTheme, true, this)
            }
        })
    }

    /* =====================================================================
       UI helpers
       ===================================================================== */

    private fun showAvatarPanel() {
        val transition = Fade()
        transition.setDuration(300L)
        transition.addTarget(binding.layoutFavourite)
        // beginDelayedTransition has to come before the visibility changes so the next layout pass
        // animates them; only layoutFavourite is targeted by the fade.
        TransitionManager.beginDelayedTransition(binding.layoutProfileInfo, transition)
        isTransitionShown = true
        binding.layoutFavourite.visibility = View.VISIBLE
        binding.layoutProfileInfo.visibility = View.GONE
    }

    private fun hideAvatarPanel() {
        val transition = Fade()
        transition.setDuration(300L)
        transition.addTarget(binding.layoutFavourite)
        // Same transition as showAvatarPanel, run in reverse: favourites hidden, profile info
        // shown.
        TransitionManager.beginDelayedTransition(binding.layoutProfileInfo, transition)
        isTransitionShown = true
        binding.layoutFavourite.visibility = View.GONE
        binding.layoutProfileInfo.visibility = View.VISIBLE
    }

    private fun showKidOptions() {
        binding.btnKid.visibility = View.VISIBLE
        binding.txtKid.visibility = View.VISIBLE
    }

    private fun updateKidVisibility() {
        binding.imgKidBadge.visibility = if (isKid) View.VISIBLE else View.GONE
    }

    private fun updateFavouriteList() {
        // The swap happens once: the first call saves the current animator, disables it and starts
        // sceneTransition, while later calls only submit the list.
        if (binding.rvFavourite.getAdapter() != favouriteAdapter) {
            binding.rvFavourite.setAdapter(favouriteAdapter)
            itemAnimator = binding.rvFavourite.getItemAnimator()
            binding.rvFavourite.setItemAnimator(null)
            TransitionManager.beginDelayedTransition(binding.rvFavourite, sceneTransition)
        }
        // The same favourites list instance is submitted each time, after its items have been
        // replaced.
        favouriteAdapter.submitList(favourites)
    }

    private fun updateActionLabels() {
        if (isEdit) {
            binding.btnContinue.text = "Cập nhật"
        } else {
            // In create mode delete is always hidden; in edit mode updateDeleteButtonVisibility
            // decides once the detail loads.
            binding.btnDelete.visibility = View.GONE
            binding.txtTitle.text = "Thêm người dùng"
        }
    }

    private fun updateDeleteButtonVisibility() {
        if (isEdit) {
            // Hidden for the default profile or when at most one profile is known, and a missing
            // manager counts as zero. Example: 3 profiles and not default shows the button; 1
            // profile hides it.
            val shouldShow = !(initialProfile?.isProfileDefault() == PROFILE_DEFAULT || (AccountProfileManager.getInstance()?.getProfiles()?.size ?: 0) <= 1)
            binding.btnDelete.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    private fun setAvatar(model: AccountProfileAvatarModel?) {
        // A null model, such as a dialog closed without choosing, leaves avatarId and the image
        // unchanged.
        if (model != null) {
            avatarId = model.avatarId
            Glide.with(this@AccountProfileDetailFragment)
                .load(model.avatarImg)
                .error(R.drawable.ic_avatar_profile_default)
                .circleCrop()
                .into(binding.imgAvatar)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun logoutAndRestart() {
        // Manager data is cleared before the app restarts.
        AccountProfileManager.clearData()
        AppNavigator.restart(activity())
    }

    private fun openLoadingScreen(reloadConfig: Boolean, changeProfile: Boolean, profile: AccountProfileModel.Profile?) {
        // The loading activity receives the reload flag, the change flag and the profile under
        // these extra keys; this activity is then finished so back cannot return here.
        startActivity(Intent(activity(), AccountProfileLoadingActivity::class.java).apply {
            putExtra("Get_Config", reloadConfig)
            putExtra("Change_Profile", changeProfile)
            putExtra("Change_Profile_Obj", profile)
        })
        activity().finish()
    }

    /* =====================================================================
       Dialogs / Keyboard
       ===================================================================== */

    private fun showKeyboardInput(type: String?, title: String, message: String, value: String?) {
        // The dialog is built to reject empty input with the given error message; onKeyBoardUpdate
        // writes the typed value into txtName, which the save handlers later read.
        val config = KeyboardDialogFragment.Builder()
            .setDefVal(value)
            .setType(type)
            .setTitle(title)
            .setCheckNotNull(true)
            .setMessageError(message)
            .setKeyBoardCallback(object : KeyboardCallback {
                override fun onKeyBoardUpdate(value: String) {
                    binding.txtName.setText(value)
                }

                override fun onKeyBoardShow() {
                }

                override fun onKeyBoardHide() {
                }
            })
        activity().showKeyBoard(config)
    }

    private fun showAvatarDialog(isEdit: Boolean) {
        // Only onUpdate acts, applying the chosen avatar; back and create are ignored.
        val dialog = AvatarDialog.newInstance(isEdit)
        val callback = object : AvatarDialog.AvatarDialogCallback {
            override fun onBack() {}
            override fun onCreate(model: AccountProfileAvatarModel?) {}
            override fun onUpdate(model: AccountProfileAvatarModel?) {
                setAvatar(model)
            }
        }
        dialog.setCallback(callback)
        dialog.show(requireActivity().supportFragmentManager, "AvatarRoomDialog")
    }

    /* =====================================================================
       Click handlers
       ===================================================================== */

    private fun onCancelClicked() {
        // The cancel action is logged before the programmatic back press.
        submitLogBehaviourWithAction(LogBehaviourAction.CANCEL)
        AppConfig.skipSystemBack.set(true)
        activity().onBackPressed()
    }

    private fun onSearchClicked() {
        hideAvatarPanel()
    }

    /**
     * Continue / update button: checks the name, then moves on or saves the profile
     */
    private fun onSaveClicked() {
        if (!isEdit) {
            // A new kid profile skips the favourites step and is saved straight away.
            if (isKid) {
                saveNewProfile(); return
            }
            val name = binding.txtName.text
            if (name.isNotEmpty()) {
                // Checks whether any loaded profile's name equals the field's text; a match shows
                // a toast, and no match opens the favourites panel.
                val exists = AccountProfileManager.getInstance()?.getProfiles()?.any {
                    it.profileName.equals(binding.txtName.text)
                } == true
                if (exists) showToast("Tên profile đã tồn tại") else showAvatarPanel()
            } else {
                showEmptyNameError()
            }
        } else {
            val exists = AccountProfileManager.getInstance()?.getProfiles()?.any {
                // The profile being edited is excluded, so keeping its own name is not treated as
                // a duplicate.
                it.profileName.equals(binding.txtName.text) && it.profileId != initialProfile?.profileId
            } == true
            if (exists) showToast("Tên profile đã tồn tại") else updateExistingProfile()
        }
    }

    /** Favourites grid continue button: requires 1-5 selected categories */
    private fun onFavouriteSaveClicked() {
        val selected = favouriteAdapter.optionsSelected.size
        // The range is inclusive: 0 or 6 selections show the toast, while 1 to 5 save either the
        // favourites only or the whole new profile.
        if (selected in 1..5) {
            if (isEditFavourite) saveFavouriteProfile() else saveNewProfile()
        } else {
            val message = "Vui lòng chọn đủ 1-5 thể loại yêu thích"
            showToast(message)
        }
    }

    private fun onDeleteClicked() {
        showDeleteConfirm()
    }

    private fun showDeleteConfirm() {
        val dialog = TwoButtonDialog2.newInstance("Bạn có chắc chắn muốn xóa người dùng này không?", "Xoá", "Hủy", true)
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            // Logs the delete, then asks the view model to delete by the initial profile id; the
            // deleteProfile observer handles the result.
            override fun onRightButton() {
                this@AccountProfileDetailFragment.submitLogBehaviourWithAction(LogBehaviourAction.DELETE)
                viewModel.deleteProfile(initialProfile?.profileId ?: "")
                dialog.dismiss()
            }

            override fun onLeftButton() {
                dialog.dismiss()
            }
        })
        dialog.show(activity())
    }

    private fun onKidToggleClicked() {
        // The kid type can only change while creating; in edit mode it stays as loaded.
        if (!isEdit) {
            isKid = !isKid
            updateKidVisibility()
            binding.imgKidCheck.setImageResource(if (isKid) R.drawable.ic_checked_kid else R.drawable.ic_check_kid)
        }
    }

    /** Name field interactions */
    private fun onAvatarClicked() {
        showAvatarDialog(isEdit)
    }

    private fun onNameFocusChanged(hasFocus: Boolean) {
        // Shows the focus highlight only while the avatar background holds focus.
        binding.bgAvatarFocus.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    private fun onNameFieldClicked() {
        showKeyboardInput("text", "Nhập từ khóa", "Vui lòng nhập tên", binding.txtName.text.toString())
    }

    private fun onSelectOption(position: Int) {
        favouriteAdapter.onSelectOption(position)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val focused: View? = activity().currentFocus
        // DPAD right from the avatar moves focus to the name field and consumes the key; every
        // other key goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focused != null &&
            focused.getId() == R.id.bg_avatar
        ) {
            binding.txtName.requestFocus()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /* =====================================================================
       Data operations
       ===================================================================== */

    private fun saveNewProfile() {
        val name = binding.txtName.text
        // An empty name shows the error and sends nothing.
        if (name.isNotEmpty()) {
            val type = if (isKid) TYPE_KID else TYPE_NONE_KID
            val profileName = binding.txtName.text.toString()
            val avatar = avatarId
            val clientId = profileKey
            // Favourites come from the adapter's selected options as one string; the timestamp is
            // the current time in milliseconds.
            val favourite = favouriteAdapter.optionsSelectedString
            val timestamp = System.currentTimeMillis().toString()

            val newProfile = AccountProfileModel.Profile(PROFILE_GROUP_DEFAULT, profileName, "1000", avatar, clientId, "", favourite, "", type, timestamp, 0, 0)
            viewModel.addProfile(newProfile)
        } else {
            showEmptyNameError()
        }
    }

    /**
     * Sends only the profile id and the selected favourites; the editFavouriteProfile observer
     * then opens the loading screen.
     */
    private fun saveFavouriteProfile() = viewModel.editFavouriteProfile(initialProfile?.profileId ?: "", favouriteAdapter.optionsSelectedString)

    /**
     * Cập nhật profile hiện có (không có bước favourites)
     */
    private fun updateExistingProfile() {
        val name = binding.txtName.text
        // Unlike saveNewProfile, the id comes from the initial profile and favourites are sent
        // blank.
        if (name.isNotEmpty()) {
            val type = if (isKid) TYPE_KID else TYPE_NONE_KID
            val profileId = initialProfile?.profileId ?: ""
            val profileName = binding.txtName.text.toString()
            val avatar = avatarId
            val clientId = profileKey
            val timestamp = System.currentTimeMillis().toString()
            val favourite = ""

            val editedProfile = AccountProfileModel.Profile(profileId, profileName, "1000", avatar, clientId, "", favourite, "", type, timestamp, 0, 0)
            viewModel.editProfile(editedProfile)
        } else {
            showEmptyNameError()
        }
    }

    private fun showEmptyNameError() {
        val message = "Vui lòng nhập tên"
        // The toast appears only when the name field is actually empty at the moment of the check.
        if (binding.txtName.text.isEmpty()) showToast(message)
    }
    /* =====================================================================
       Companion / Types
       ===================================================================== */

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onCreateView, which reads
         * them.
         */
        private val PROFILE = "PROFILE"
        private val IS_EDIT = "IS_EDIT"
        private val IS_EDIT_FAVOURITE = "IS_EDIT_FAVOURITE"

        /**
         * Compared with a profile's type string: TYPE_KID marks a kid profile, and TYPE_NONE_KID
         * is used for every other new or edited profile.
         */
        private const val TYPE_KID = "2"
        private const val TYPE_NONE_KID = "1"
        /**
         * Compared with isProfileDefault() to keep the default profile from being deleted.
         */
        private const val PROFILE_DEFAULT = 1
        private const val PROFILE_GROUP_DEFAULT = "1000"

        /**
         * A profile is required even when creating; onCreateView reads it into initialProfile
         * either way.
         */
        fun newInstance(isEdit: Boolean, isEditFavourite: Boolean = false, profile: AccountProfileModel.Profile) =
            AccountProfileDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_EDIT, isEdit)
                    putBoolean(IS_EDIT_FAVOURITE, isEditFavourite)
                    putParcelable(PROFILE, profile)
                }
            }

    }

}
