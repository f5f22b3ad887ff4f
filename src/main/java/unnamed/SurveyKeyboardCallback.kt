/*
 * Receives text typed for an "other" choice, stores it on the option, selects it in the dialog's
 * adapter and refreshes the Next button.
 */
package unnamed

import vn.brivinia.mytvb2c.model.OptionSurveyModel

class SurveyKeyboardCallback(
    private val model: OptionSurveyModel,
    private val dialog: SurveyDialog,
    private val position:Int
) : KeyboardCallback {
    override fun onKeyBoardShow() {

    }

    override fun onKeyBoardHide() {
    }

    override fun onKeyBoardUpdate(value: String) {
        model.answerOther = value
        // Runs only after the dialog's adapter exists, since setupAdapter opens the keyboard.
        dialog.adapter.onSelectOption(model.questionChoiceId, position)
        dialog.setNextButtonEnabled(dialog.adapter.getCountOptionsSelected() > 0)
    }
}
