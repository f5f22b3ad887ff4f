/*
 * Fills a horizontal grid with the server's avatars through AvatarAdapter; a click hands the
 * avatar to the callback and closes the dialog. The prev and next buttons move the grid's
 * selection one step, held within the ends. isEdit only picks the title. With no callback set,
 * clicks and BACK still close the dialog but report nothing.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel

/**
 * Picks the avatar of the profile being created or edited from the avatars the server offers
 * (AccountProfileManager.getProfileAvatars). The chosen avatar goes to the callback's onUpdate;
 * back closes the dialog with onBack.
 */
class AvatarDialog : AppDialogFragment() {

    interface AvatarDialogCallback {
        fun onBack()
        fun onCreate(model: AccountProfileAvatarModel?)
        fun onUpdate(model: AccountProfileAvatarModel?)
    }

    companion object {
        private const val IS_EDIT = "IS_EDIT"

        fun newInstance(isEdit: Boolean): AvatarDialog = AvatarDialog().apply {
            // Kept in the arguments so the create or edit choice comes back when the fragment is
            // recreated.
            arguments = bundleOf(IS_EDIT to isEdit)
        }
    }

    private var callback: AvatarDialogCallback? = null
    private var _binding: BaseBinding? = null
    /**
     * Throws IllegalStateException outside the view's lifetime, from onDestroyView until the next
     * onCreateView.
     */
    private val binding get() = checkNotNull(_binding)

    fun setCallback(callback: AvatarDialogCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the dialog is built, and the dialog is built after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_profile_avatar, container, false)
        val isEdit = arguments?.getBoolean(IS_EDIT, false) ?: false
        binding.title.text = getString(if (isEdit) R.string.profile_avatar_title_edit else R.string.profile_avatar_title_create)
        val adapter = AvatarAdapter(requireContext())
        adapter.onAvatarClick = { model ->
            callback?.onUpdate(model)
            dismiss()
        }
        binding.recyclerAvatar.adapter = adapter
        // A null avatar list from the manager gives an empty grid.
        adapter.submitList(AccountProfileManager.getProfileAvatars().orEmpty())
        binding.btnPrev.setOnClickListener { scrollBy(-1) }
        binding.btnNext.setOnClickListener { scrollBy(1) }
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                callback?.onBack()
                dismiss()
                true
            } else false
        }
        return binding.root
    }

    /** Moves the selection one avatar to the left (-1) or right (1). */
    private fun scrollBy(step: Int) {
        val count = binding.recyclerAvatar.adapter?.itemCount ?: 0
        // With no items the range would be 0..-1, which is empty, and coerceIn would throw; so the
        // buttons do nothing.
        if (count == 0) return
        // Held at both ends: with 5 avatars and position 4 selected, next gives 5, which is held
        // back to 4.
        val target = (binding.recyclerAvatar.selectedPosition + step).coerceIn(0, count - 1)
        binding.recyclerAvatar.setSelectedPosition(target)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
