/*
 * Runs a two-step parental lock screen: the user first picks one of five lock levels (or the
 * all-levels and child-level checkboxes), then Continue swaps in a code step where a four-digit
 * code is either created (at random or through a hand-entry dialog) or the saved code is typed on
 * a numeric keypad. The presenter's result arrives in onData, which stores the saved code and
 * level, draws the level row and passes the code to the view model. The view model's getPassword
 * observer then picks the create or update variant of the code step. Complete either sends the
 * code and level through presenter.getUpdate and shows CodeInfoDialog, or shows WrongCodeDialog;
 * onUpdate then feeds the view model again and clears HomePageRecommendCacheManager on success.
 * Fields such as selectedLevel, selectedLevelView, savedPassword and newPassword are shared state,
 * written by key, focus and data callbacks and read by the click handlers.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import kotlin.random.Random
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.cache.HomePageRecommendCacheManager
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom
import vn.brivinia.mytvb2c.model.InfoParentLockModel
import vn.brivinia.mytvb2c.model.UpdateParentLockModel

/**
 * Receives presenter results as a ParentLockListener through onData and onUpdate; onResetCallback,
 * when given, runs inside onResetPassword after the view model has been handed an empty code.
 */
class ChildLockFragment(private val onResetCallback: (() -> Unit)? = null) :
    BaseBindingFragment<ParentalControlBindingBase, ChildLockPresenter>(), ParentLockListener {

    companion object {
        /**
         * Each pair holds the level number sent to presenter.getUpdate (first) and the label shown
         * by CodeInfoDialog (second); level image index i stands for level 5 - i, so imgLevel1
         * selects LEVEL_5_KEY and imgLevel5 selects LEVEL_1_KEY.
         */
        private val LEVEL_1_KEY = "1" to "P"
        private val LEVEL_2_KEY = "2" to "K"
        private val LEVEL_3_KEY = "3" to "T13"
        private val LEVEL_4_KEY = "4" to "T16"
        private val LEVEL_5_KEY = "5" to "T18"

    }

    /**
     * Replaced by a new dialog on each hand-entry click, so only the latest one is referenced.
     */
    private var keyCodeDialog : KeyCodeDialog?=null
    /**
     * Set only while the level step is visible: true when the observed password is empty, and
     * passed on to CodeInfoDialog.
     */
    private var isNewCode = false
    private val viewModel by viewModels<ParentLockViewModel>()

    /**
     * Empty until setupKeypad fills it with imgLevel1 to imgLevel5 in that order; focusLevel,
     * showLevel and onData index it from 0 to 4, so they need setupKeypad to have run first.
     */
    private var levelImageViews = listOf<ImageView>()
    /**
     * Starts at level 5, the same value the all-levels state and the first image set.
     */
    private var selectedLevel: Pair<String, String> = LEVEL_5_KEY

    /**
     * The level image that focus returns to; set by onData and by pressing down on an image, and
     * null before either happens.
     */
    private var selectedLevelView: ImageView? = null

    /**
     * The code that onCompleteClick compares against in update mode; set from onData and from
     * showCodeInfoDialog.
     */
    private var savedPassword = ""
    private var currentPassword = ""
    private var lockLevel = ""
    /**
     * Last value from the getPassword observer; empty means onContinueClick shows the create step,
     * otherwise the update step.
     */
    private var newPassword = ""

    override fun layoutId(): Int = R.layout.fragment_child_lock

    /**
     * setupKeypad must run before setupFocusListeners, because the listeners are attached by
     * iterating levelImageViews, which setupKeypad fills.
     */
    override fun setupViews() {
        binding.setView(this)
        setupKeypad()
        setupFocusListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A code message the framework made again (a rotation) gets its restart back.
        (childFragmentManager.findFragmentByTag("CodeInfoDialog") as? CodeInfoDialog)?.onConfirm = { AppNavigator.restart(activity()) }
        ChildLockBinder(this)
        presenter.getData()
    }

    /**
     * Places the numeric keypad fragment and fills levelImageViews; the keypad edits the four code
     * cells only through the append and backspace lambdas built here.
     */
    private fun setupKeypad() {
        levelImageViews = mutableListOf(
            binding.imgLevel1,
            binding.imgLevel2,
            binding.imgLevel3,
            binding.imgLevel4,
            binding.imgLevel5,
        )

        val codeCells = arrayListOf(binding.txtCell1, binding.txtCell2, binding.txtCell3, binding.txtCell4)

        // Writes the digit into the first empty cell, so with cells 3, 7, empty, empty a press of
        // 5 fills the third cell; once all four are filled, further digits are dropped.
        val append: (String) -> Unit = { digit ->
            for (cell in codeCells) {
                if (cell.text.isEmpty()) {
                    cell.text = digit
                    break
                }
            }
        }

        // Clears the last filled cell, so the cells act like a stack; with all cells empty it does
        // nothing.
        val backspace: () -> Unit = {
            val filled = codeCells.reversed().firstOrNull { it.text.isNotEmpty() }
            filled?.text = ""
        }

        // The third and fourth keypad callbacks move focus to the forgot-password button and to
        // the Complete button; the instance built here is not placed directly, the one returned by
        // newInstance with the three drawable and color resources is.
        childFragmentManager.beginTransaction().replace(
            R.id.frameNumericKeypad,
            NumericKeypadFragment(
                append,
                backspace,
                { binding.btnForgetPasswordChild.requestFocus() },
                { focusCompleteButton() }
            ).newInstance(
                R.drawable.bg_focus_numeric,
                R.color.text_color_selector,
                R.drawable.bg_focus_image_key_delete_v2
            )
        ).commit()
    }


    /**
     * Wires the view model observer, D-pad key routing between the level row, checkboxes and
     * buttons, and focus-driven drawing of the level images and checkboxes.
     */
    private fun setupFocusListeners() {
        // Only the level step's visibility decides the branch: while it is visible only the step
        // text and isNewCode change; while it is gone the code step buttons are switched; while it
        // is merely invisible neither branch runs and newPassword is not updated.
        viewModel.getPassword().observe(viewLifecycleOwner, { newCurrent ->
            if (binding.layoutLevelStep.isVisible) {
                newPassword = newCurrent
                if (newCurrent.isEmpty()) {
                    binding.txtStep1.text = getString(R.string.child_lock_create_step_1)
                    isNewCode = true
                }
                else {
                    binding.txtStep1.text = getString(R.string.child_lock_update_step_1)
                    isNewCode = false
                }            }
            else if (binding.layoutLevelStep.isGone) {
                newPassword = newCurrent

                // The random button must stay first, because showCreateStep focuses views.first().
                val views = listOf(
                    binding.btnCreateCodeByRandom,
                    binding.txtTextForButtonRandom,
                    binding.btnCreateCodeByHand,
                    binding.txtTextForButtonHand
                )
                if (newCurrent.isEmpty()) {
                    showCreateStep(views)
                } else {
                    showUpdateStep(views)
                }
            }
        })
        
        // Pressing down on an image records it as selectedLevelView before moving to the
        // child-level checkbox, so pressing up from either checkbox returns to that image.
        levelImageViews.forEach { imageView ->
            imageView.setOnKeyListenerCustom(
                onDown = {
                    selectedLevelView = imageView
                    binding.openChildLevel.requestFocus()
                },
            )

            // Both a gain and a loss of focus run focusLevel for this image, so moving focus off
            // an image down to the checkboxes leaves its level selected.
            imageView.setOnFocusChangeListener { _, hasFocus ->
                onLevelImageFocusChanged(imageView, hasFocus)
            }
        }

        // The two checkboxes form one row: left and right switch between them, up returns to the
        // recorded level image and down goes to Continue.
        binding.openChildLevel.setOnKeyListenerCustom(
            onUp = { selectedLevelView?.requestFocus() },
            onDown = { focusContinueButton() },
            onLeft = { binding.openAllLevel.requestFocus() },
        )

        binding.openAllLevel.setOnKeyListenerCustom(
            onUp = { selectedLevelView?.requestFocus() },
            onDown = { focusContinueButton() },
            onRight = { binding.openChildLevel.requestFocus() },
        )
        binding.btnCreateCodeByRandom.setOnKeyListenerCustom(
            onUp = {},
            onDown = { focusCompleteButton() },
            onLeft = {},
            onRight = { binding.btnCreateCodeByHand.requestFocus() },
            onOk = { onCreateCodeByRandomClick() }
        )

        binding.btnCreateCodeByHand.setOnKeyListenerCustom(
            onUp = {},
            onDown = { focusCompleteButton() },
            onLeft = { binding.btnCreateCodeByRandom.requestFocus() },
            onRight = {},
            onOk = { onCreateCodeByHandClick() }
        )

        // Up goes to the random button when the create step is showing, otherwise to the keypad of
        // the update step.
        binding.btnComplete.setOnKeyListenerCustom(
            onUp = { if(binding.btnCreateCodeByRandom.isVisible) binding.btnCreateCodeByRandom.requestFocus() else binding.frameNumericKeypad.requestFocus() },
            onLeft = { focusComebackButton() },
            onOk = { onCompleteClick() }
        )

        // Unlike the Complete button, up here is chosen by whether a code has been saved, not by
        // which buttons are visible.
        binding.btnComeback.setOnKeyListenerCustom(
            onUp = {
                if (savedPassword.isEmpty()) {
                    binding.btnCreateCodeByRandom.requestFocus()
                } else {
                    binding.frameNumericKeypad.requestFocus()
                }
            },
            onRight = { focusCompleteButton() },
            onOk = { onComebackClick() }
        )

         binding.btnContinue.setOnKeyListenerCustom(onUp = { binding.openChildLevel.requestFocus() })

        binding.openChildLevel.setOnFocusChangeListener { _, hasFocus ->
            onOpenChildLevelFocusChanged(hasFocus)
        }

        binding.openAllLevel.setOnFocusChangeListener { _, hasFocus ->
            onOpenAllLevelFocusChanged(hasFocus)
        }
    }

    private fun onLevelImageFocusChanged(imageView: ImageView, hasFocus: Boolean) {
        if (hasFocus) {
            focusLevel(imageView)
        } else {
          focusLevel(imageView)
        }
    }

    // Marks the level as selected and draws it in its focused state.
    private fun focusLevel(levelImageView: ImageView) {
        // Images before the chosen one get inactive drawables, the chosen one its focused drawable
        // and those after it active ones; e.g. the third image sets LEVEL_3_KEY with images 1–2
        // inactive and 4–5 active. Only the first and last images turn on the all-levels and
        // child-level checks. The match uses the images held in levelImageViews, so any other view
        // changes nothing.
        when (levelImageView) {
            levelImageViews[0] -> {
                selectedLevel = LEVEL_5_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_focused)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_active)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isVisible = true
            }

            levelImageViews[1] -> {
                selectedLevel = LEVEL_4_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_focused)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true
            }

            levelImageViews[2] -> {
                selectedLevel = LEVEL_3_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_focused)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true

            }

            levelImageViews[3] -> {
                selectedLevel = LEVEL_2_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_inactive)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_focused)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true

            }

            levelImageViews[4] -> {
                selectedLevel = LEVEL_1_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_inactive)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_inactive)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_focused)
                binding.imgOpenChildLevelChecked.isVisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true
            }
        }
    }

    /**
     * Focus swaps the checkbox background, shows or hides its indicator and flips its label
     * between black and white; the child-level handler below mirrors this.
     */
    private fun onOpenAllLevelFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.openAllLevel.setBackgroundResource(R.drawable.ic_checkbox_orange)
            binding.openAllLevelIndicator.isVisible = true
            binding.txtOpenAllLevel.setTextColor(resources.getColor(R.color.color_black))
        } else {
            binding.openAllLevel.setBackgroundResource(R.drawable.ic_checkbox)
            binding.openAllLevelIndicator.isInvisible = true
            binding.txtOpenAllLevel.setTextColor(resources.getColor(R.color.color_white))
        }
    }

    private fun onOpenChildLevelFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.openChildLevel.setBackgroundResource(R.drawable.ic_checkbox_orange)
            binding.openChildLevelIndicator.isVisible = true
            binding.txtOpenChildLevel.setTextColor(resources.getColor(R.color.color_black))
        } else {
            binding.openChildLevel.setBackgroundResource(R.drawable.ic_checkbox)
            binding.openChildLevelIndicator.isInvisible = true
            binding.txtOpenChildLevel.setTextColor(resources.getColor(R.color.color_white))
        }
    }

    /**
     * Moves from the level step to the code step: level views become gone, code cells and
     * Complete/Comeback appear, and the create or update variant is chosen from newPassword.
     */
    fun onContinueClick() {
        toggleViews(
            shownViews = listOf(
                binding.txtStep2, binding.txtCell1, binding.txtCell2, binding.txtCell3, binding.txtCell4,
                binding.btnComplete, binding.btnComeback
            ),
            hiddenViews = listOf(
                binding.layoutLevelStep, binding.txtStep1, binding.layoutLevelImages, binding.btnContinue,
                binding.layoutOpenAllLevel, binding.layoutOpenChildLevel, binding.openAllLevel, binding.openChildLevel,   binding.txtOpenChildLevel, binding.txtOpenAllLevel,binding.imgOpenAllLevelChecked,binding.imgOpenChildLevelChecked
            )
        )

        val views = listOf(
            binding.btnCreateCodeByRandom,
            binding.txtTextForButtonRandom,
            binding.btnCreateCodeByHand,
            binding.txtTextForButtonHand
        )

        // showCreateStep and showUpdateStep each request focus on their own.
        if (newPassword.isEmpty()) {
            showCreateStep(views)
        } else {
            showUpdateStep(views)
        }

        // This later request overrides that focus and goes by savedPassword rather than
        // newPassword.
        if (savedPassword.isEmpty()) {
            binding.btnCreateCodeByRandom.requestFocus()
        } else {
            binding.frameNumericKeypad.requestFocus()
        }
    }

    /**
     * Returns to the level step: every code step view, including the keypad and forgot-password
     * button, becomes gone, and focus goes back to the recorded level image.
     */
    fun onComebackClick() {
        toggleViews(
            hiddenViews = listOf(
                binding.txtStep2, binding.txtCell1, binding.txtCell2, binding.txtCell3, binding.txtCell4,
                binding.btnComplete, binding.btnCreateCodeByRandom, binding.txtTextForButtonRandom, binding.btnCreateCodeByHand, binding.txtTextForButtonHand,
                binding.frameNumericKeypad, binding.btnForgetPasswordChild, binding.btnComeback
            ),
            shownViews = listOf(
                binding.layoutLevelStep, binding.txtStep1, binding.layoutLevelImages, binding.btnContinue,
                binding.layoutOpenAllLevel, binding.layoutOpenChildLevel, binding.openAllLevel, binding.openChildLevel,
                binding.txtOpenChildLevel, binding.txtOpenAllLevel,binding.imgOpenAllLevelChecked,binding.imgOpenChildLevelChecked
            )
        )
        selectedLevelView?.requestFocus()

        // Skipped when no code is known, so an empty currentPassword is not passed to the view
        // model here.
        if (currentPassword.isNotEmpty()) {
            lockLevel = currentPassword
            viewModel.getInfoParentLock(currentPassword)
        }

        clearCodeCells()
    }


    /**
     * Each cell gets an independent digit from 0 to 9, so any code from 0000 to 9999 can result,
     * leading zeros included, e.g. 0, 4, 0, 9 reads as 0409.
     */
    fun onCreateCodeByRandomClick() {
        binding.txtCell1.text = randomDigit()
        binding.txtCell2.text = randomDigit()
        binding.txtCell3.text = randomDigit()
        binding.txtCell4.text = randomDigit()
    }

    /**
     * The dialog's callback overwrites all four cells at once with the four values it returns.
     */
    fun onCreateCodeByHandClick() {
        keyCodeDialog = KeyCodeDialog { cell1: String, cell2: String, cell3: String, cell4: String ->
                binding.txtCell1.text = cell1
                binding.txtCell2.text = cell2
                binding.txtCell3.text = cell3
                binding.txtCell4.text = cell4
            }
        keyCodeDialog?.show(childFragmentManager,"KeyCodeDialog")
    }

    fun onCompleteClick() {
        // The leading empty string makes this String concatenation, so each cell's CharSequence
        // text is appended as text; with cells 1, 2, 3, 4 the result is 1234.
        val inputCode = "" + binding.txtCell1.text +
                binding.txtCell2.text +
                binding.txtCell3.text +
                binding.txtCell4.text

        // The create step is recognised by the hand-entry button being visible: showCreateStep
        // shows it and showUpdateStep makes it gone.
        val isCreateMode = binding.btnCreateCodeByHand.isVisible

        if (isCreateMode) {
            // Only the fourth cell is checked before the code is accepted in create mode.
            if (binding.txtCell4.text.isNotEmpty()) {
                showCodeInfoDialog(
                    st = presenter,
                    code = inputCode,
                    levelSelected = selectedLevel,
                    isCreateMode = true,
                    isNewCode = isNewCode
                )
            }
        } else {
            // In update mode the typed code must equal savedPassword exactly; cells 1, 2, 3 and an
            // empty fourth give 123, which fails against 1234.
            if (inputCode == savedPassword) {
                showCodeInfoDialog(
                    st = presenter,
                    code = inputCode,
                    levelSelected = selectedLevel,
                    isCreateMode = false,
                    isNewCode = isNewCode
                )
            } else {
                // On a wrong code, the cells are cleared and the saved password is posted to
                // viewModel again through getInfoParentLock.
                val wrongCodeDialog = WrongCodeDialog {
                    clearCodeCells()
                    viewModel.getInfoParentLock(savedPassword)
                    clearCodeCells()
                }
                wrongCodeDialog.show(childFragmentManager, "WrongCodeDialog")
            }
        }
    }

    /**
     * Toggles the child-level check: turning it on selects LEVEL_1_KEY and draws only the fifth
     * image active, the same as showLevel for that image; turning it off hands the drawing and
     * both checks to focusLevel for the recorded image, or the fifth image when none is recorded.
     */
    fun onChildLevelClick() {
        if (binding.imgOpenChildLevelChecked.isInvisible) {
            binding.imgOpenChildLevelChecked.isVisible = true
            binding.imgOpenAllLevelChecked.isInvisible = true
            selectedLevel = LEVEL_1_KEY
            binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
            binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
            binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_inactive)
            binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_inactive)
            binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
        } else {
            binding.imgOpenChildLevelChecked.isInvisible = true
            focusLevel(selectedLevelView ?: levelImageViews[4])
        }
    }



    /**
     * Toggles the all-levels check the same way, except that turning it on selects LEVEL_5_KEY and
     * draws all five images active.
     */
    fun onOpenAllLevelClick() {
        if (binding.imgOpenAllLevelChecked.isInvisible) {
            binding.imgOpenAllLevelChecked.isVisible = true
            binding.imgOpenChildLevelChecked.isInvisible = true
            selectedLevel = LEVEL_5_KEY
            binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_active)
            binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_active)
            binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
            binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
            binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
        } else {
            binding.imgOpenAllLevelChecked.isInvisible = true
            focusLevel(selectedLevelView ?: levelImageViews[4])
        }
    }

    /**
     * Shows the random and hand-entry buttons with their labels, hides the keypad and
     * forgot-password button, and sets both step texts to their create wording.
     */
    private fun showCreateStep(views: List<CustomTextView>) {
        views.forEach { it.isVisible = true }
        binding.frameNumericKeypad.isVisible = false
        binding.btnForgetPasswordChild.isGone = true
        binding.txtStep1.text = getString(R.string.child_lock_create_step_1)
        binding.txtStep2.text = getString(R.string.child_lock_create_step_2)
        views.first().requestFocus()
    }

    /**
     * The reverse of showCreateStep: creation buttons gone, keypad and forgot-password button
     * shown, update wording, focus on the keypad.
     */
    private fun showUpdateStep(views: List<CustomTextView>) {
        views.forEach { it.isGone = true }
        binding.frameNumericKeypad.isVisible = true
        binding.btnForgetPasswordChild.isVisible = true
        binding.txtStep1.text = getString(R.string.child_lock_update_step_1)
        binding.txtStep2.text = getString(R.string.child_lock_update_step_2)
        binding.frameNumericKeypad.requestFocus()
    }

    /**
     * Hiding runs before showing, so a view placed in both lists ends up visible.
     */
    private fun toggleViews(hiddenViews: List<View>, shownViews: List<View>) {
        hiddenViews.forEach { it.isGone = true }
        shownViews.forEach { it.isVisible = true }
    }

    /**
     * requestFocus has no effect on a view that is not focusable, so these helpers turn
     * focusability on first.
     */
    private fun focusComebackButton() {
        binding.btnComeback.apply {
            isFocusable = true
            requestFocus()
        }
    }

    private fun focusContinueButton() {
        binding.btnContinue.apply {
            isFocusable = true
            requestFocus()
        }

    }

    private fun focusCompleteButton() {
        binding.btnComplete.apply {
            isFocusable = true
            requestFocus()
        }
    }

    /**
     * The upper bound is exclusive, so the result is one of 0 to 9.
     */
    private fun randomDigit(): String = Random.nextInt(0, 10).toString()

    /**
     * Clears the entered cells, hands the view model an empty code, runs the reset callback, then
     * hides the forgot-password button and focuses Complete; savedPassword and currentPassword are
     * left as they are.
     */
    fun onResetPassword() {
        clearCodeCells()
        viewModel.getInfoParentLock("")
        onResetCallback?.invoke()
        newPassword = ""
        binding.btnForgetPasswordChild.isVisible = false
        focusCompleteButton()
    }

    /**
     * Returns true whether or not a level image has been recorded.
     */
    override fun handleFocus(): Boolean {
        selectedLevelView?.requestFocus()
        return true
    }


    /**
     * Saves the code as both savedPassword and currentPassword before the update request, so later
     * update-mode checks and Comeback use the new code.
     */
    private fun showCodeInfoDialog(
        st: ChildLockPresenter,
        code: String,
        levelSelected: Pair<String, String>,
        isCreateMode: Boolean,
        isNewCode: Boolean
    ) {
        savedPassword = code
        currentPassword = code
        // The presenter receives the level number, the first element of the pair; the dialog
        // receives its label, the second.
        st.getUpdate(code, levelSelected.first)
        val dialog = CodeInfoDialog(code, levelSelected.second, isNewCode) {
            AppNavigator.restart(activity())
        }
        // This tag must match the lookup in onCreate, which gives a recreated dialog back its
        // restart action.
        dialog.show(childFragmentManager, "CodeInfoDialog")
        clearCodeCells()
    }

    private fun clearCodeCells() {
        binding.txtCell1.text = ""
        binding.txtCell2.text = ""
        binding.txtCell3.text = ""
        binding.txtCell4.text = ""
    }

    /**
     * A null data changes nothing; otherwise the stored code and level redraw the level row and
     * are passed on to the view model.
     */
    override fun onData(responseCode: Int, message: String, data: InfoParentLockModel?) {
        data?.let {
            // A null password becomes an empty string here.
            currentPassword = it.lockPassword?.trim() ?: ""
            savedPassword = currentPassword
            lockLevel = it.lockLevel.toString()

            // Maps the level number back to its image, e.g. lockLevel 4 gives the second image and
            // so LEVEL_4_KEY; any value other than 1 to 5 falls back to the first image, which
            // stands for level 5.
            selectedLevelView = when (lockLevel) {
                "5" -> levelImageViews[0]
                "4" -> levelImageViews[1]
                "3" -> levelImageViews[2]
                "2" -> levelImageViews[3]
                "1" -> levelImageViews[4]
                else -> levelImageViews[0]
            }

            showLevel(selectedLevelView ?: levelImageViews[4])

            // The stored code, trimmed and possibly empty, goes to the view model.
            viewModel.getInfoParentLock(savedPassword)
        }
    }

    /**
     * The view model is handed the returned password text whatever the response code was.
     */
    override fun onUpdate(responseCode: Int, message: String, data: UpdateParentLockModel?) {
        val currentData = data?.lockPassword.let {
            it.toString()
        }
        viewModel.getInfoParentLock(currentData)
        // HomePageRecommendCacheManager's store is cleared only when isResponseCodeSuccess accepts
        // the response code.
        if (isResponseCodeSuccess(responseCode)){
            HomePageRecommendCacheManager.clearDB()
        }
    }

    // Marks the level as selected and draws it without focus highlight.
    private fun showLevel(levelImageView: ImageView) {
        // Same mapping as focusLevel, but the chosen image is drawn active rather than focused:
        // images before it are inactive, it and all after it active. For instance the second image
        // gives LEVEL_4_KEY, image 1 inactive, images 2–5 active and both checks hidden.
        when (levelImageView) {
            levelImageViews[0] -> {
                selectedLevel = LEVEL_5_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_active)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_active)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isVisible = true
            }

            levelImageViews[1] -> {
                selectedLevel = LEVEL_4_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_active)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true
            }

            levelImageViews[2] -> {
                selectedLevel = LEVEL_3_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_active)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true

            }

            levelImageViews[3] -> {
                selectedLevel = LEVEL_2_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_inactive)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_active)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isInvisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true

            }

            levelImageViews[4] -> {
                selectedLevel = LEVEL_1_KEY

                binding.imgLevel1.setBackgroundResource(R.drawable.ic_key_level_1_inactive)
                binding.imgLevel2.setBackgroundResource(R.drawable.ic_key_level_2_inactive)
                binding.imgLevel3.setBackgroundResource(R.drawable.ic_key_level_3_inactive)
                binding.imgLevel4.setBackgroundResource(R.drawable.ic_key_level_4_inactive)
                binding.imgLevel5.setBackgroundResource(R.drawable.ic_key_level_5_active)
                binding.imgOpenChildLevelChecked.isVisible = true
                binding.imgOpenAllLevelChecked.isInvisible = true
            }
        }
    }

}
