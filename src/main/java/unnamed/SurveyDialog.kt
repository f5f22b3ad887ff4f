/*
 * A dialog fragment that walks the user through a survey one question at a time and keeps partial
 * progress across openings. onCreate reads the survey and module id from arguments, then restores
 * stored answers, the last position and the answer model, and onCreateView builds the adapter and
 * listeners once. Next saves the current selections into two parallel records: a flat string map
 * used to restore selections, and an AnswerSurveyModel that finishSurvey sends through the
 * callback. onDestroy writes unfinished progress back to storage, and the companion holds the
 * date, expiry, show-limit and time checks plus newInstance.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.AnswerSurveyModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.OptionSurveyModel
import vn.brivinia.mytvb2c.model.QuestionSurveyModel
import vn.brivinia.mytvb2c.model.SurveyModel
import vn.brivinia.mytvb2c.utils.StorageUtils

class SurveyDialog : BaseDialogFragment5() {
    /**
     * Set to null by finishSurvey, which makes the later saveAllSurveyData skip every storage
     * write.
     */
    private var survey: SurveyModel? = null
    private var answerSurvey: AnswerSurveyModel? = null
    private var binding: DialogSurveyBinding? = null
    /**
     * Public because SurveyKeyboardCallback calls into it after free text is entered.
     */
    lateinit var adapter: OptionAdapter

    private lateinit var currentQuestion: QuestionSurveyModel
    private val questions = mutableListOf<QuestionSurveyModel>()
    /**
     * Keyed "QUESTION_<questionId>", each value a run of ",choiceId:text" pairs; choices 5 "Yes"
     * and 7 typed "blue" give ",5:Yes,7:blue".
     */
    private var answers = mutableMapOf<String, String>()
    private var currentPosition = 0

    var callback: SurveyCallback? = null
    private var isInteractive = false
    /**
     * "-1" selects the Support variants of the stored exist-id calls and skips show-limit
     * counting.
     */
    private var moduleId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        survey = getParcelableByKey(SURVEY)
        moduleId = getStringInArguments(MODULE_ID)

        survey?.let { surveyModel ->
            StorageUtils.getSurveyData(surveyModel.surveyId)?.let {
                answers = it
            }

            // Each opening with a real module id is passed to saveSurveyShowLimit, which
            // checkShowLimit later reads per module.
            if (moduleId != "-1") {
                StorageUtils.saveSurveyShowLimit(surveyModel.surveyId, moduleId)
            }

            // Init Position
            currentPosition = StorageUtils.getLastPositionSurveyData(surveyModel.surveyId)

            // Init Answer
            val answerSurveyTemp =
                StorageUtils.getAnswerSurveyData(surveyModel.surveyId) ?: AnswerSurveyModel(
                    surveyModel.surveyId,
                    surveyModel.surveyName ?: "",
                    surveyModel.vpoint
                )
            answerSurvey = answerSurveyTemp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so questions, adapter and listeners are set up
        // only once per fragment.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_survey, container, false)

            setupQuestions(binding!!)
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Save All Data Survey
        saveAllSurveyData()

        // Cleared only after saveAllSurveyData has persisted them.
        answers = mutableMapOf()
        questions.clear()

        callback?.onDestroy(isInteractive)
    }

    /**
     * Hook called each time a question has been bound, before the adapter is refreshed in
     * showQuestion.
     */
    protected open fun onBindComplete() {

    }

    // region Setup
    private fun setupQuestions(binding: DialogSurveyBinding) {
        survey?.let { surveyModel ->
            if (surveyModel.questions.isNullOrEmpty()) {
                // A survey without questions closes at once, before adapter and listeners exist,
                // so nothing may assume the adapter is set.
                dismiss()
                return
            }

            surveyModel.questions?.let { questions ->
                this.questions.addAll(questions)
                if (currentPosition >= this.questions.size) {
                    // A stored position beyond the current question list restarts at the first
                    // question.
                    currentPosition = 0
                }

                val question = this.questions[currentPosition]
                currentQuestion = question
                binding.model = question

                // Apply Selected
                applySavedSelections()

                onBindComplete()

                setupAdapter()
                setupRecyclerView()
                setupListeners()
            }
        }
    }

    private fun setupAdapter() {
        adapter = OptionAdapter(
            activity(), currentQuestion.choices, currentQuestion.questionType
        ) { option: OptionSurveyModel, position: Int ->
            if (option.choiceType == "2" && currentQuestion.questionType == "1") {
                showAnotherOptionInput(option, position)
            } else {
                adapter.onSelectOption(option.questionChoiceId, position)
                setNextButtonEnabled(adapter.getCountOptionsSelected() > 0)
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity())
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupListeners() {
        binding?.btnClose?.setOnClickListener { dismiss() }

        binding?.btnNext?.setOnClickListener {
            saveCurrentAnswers()
            goNext()
        }

        binding?.btnBack?.setOnClickListener {
            goBack()
        }

        binding?.btnDone?.setOnClickListener {
            dismiss()
        }

        setNextButtonEnabled(adapter.getCountOptionsSelected() > 0)
        setPreviousButtonEnabled(currentPosition > 0)
        updateFinishButton()
    }
    // endregion

    // region Navigation
    private fun goNext() {
        // Needs at least one selection before moving on, which repeats the Next button's enabled
        // state.
        if (adapter.getCountOptionsSelected() <= 0) {
            return
        }

        if (currentPosition < questions.size - 1) {
            currentPosition++
            updateFinishButton()
            setNextButtonEnabled(false)
            setPreviousButtonEnabled(true)
            showQuestion()
        } else {
            finishSurvey()
        }
    }

    private fun goBack() {
        // Drops the final entry of the answer model, on the premise that it belongs to the
        // question being left.
        answerSurvey?.questions?.removeLast()

        if (currentPosition > 0) {
            currentPosition--
            binding?.btnNext?.text =
                requireContext().resources.getString(R.string.action_continue)
            // Rebinds the question; Next stays disabled unless restored selections exist.
            showQuestion()
            if (currentPosition == 0) {
                setPreviousButtonEnabled(false)
            }
        }
    }

    private fun showQuestion() {
        // The position is stored on every move so a reopened dialog resumes here.
        StorageUtils.saveLastPositionSurveyData(currentPosition, survey!!.surveyId)

        val question = questions[currentPosition]
        currentQuestion = question
        binding?.model = question

        // Apply Selected
        applySavedSelections()

        // Must follow applySavedSelections so the adapter receives choices with restored flags.
        adapter.updateData(currentQuestion.choices, currentQuestion.questionType)

        onBindComplete()

        val hasSelectedOption = adapter.getCountOptionsSelected() > 0
        setNextButtonEnabled(hasSelectedOption)
    }

    private fun finishSurvey() {
        survey?.let { surveyModel ->
            StorageUtils.deleteSurveyData(surveyModel.surveyId)
            StorageUtils.deleteLastPositionSurveyData(surveyModel.surveyId)
            StorageUtils.deleteAnswerSurveyData(surveyModel.surveyId)
            StorageUtils.deleteSurveyShowLimit(surveyModel.surveyId)

            if (moduleId != "-1") {
                StorageUtils.deleteSurveyExistId(surveyModel.surveyId)
            } else {
                StorageUtils.deleteSurveySupportExistId(surveyModel.surveyId)
            }

            // Set in Callback
            answerSurvey?.let { answerSurvey ->
                callback?.onSubmit(answerSurvey, surveyModel.surveyId)
            }

            answerSurvey = null
        }

        val config =
            AppConfig.surveyExit.get(AccountProfileManager.currentProfileId)
        // Reads surveyId before survey is set to null on the next line; onDestroy then passes this
        // flag to the callback.
        isInteractive = (survey?.surveyId == config?.interactiveId)
        survey = null
    }

    private fun updateFinishButton() {
        // Changes the label only on the last question; goBack puts the continue text back.
        if (currentPosition == questions.size - 1) {
            binding?.btnNext?.text = requireContext().resources.getString(R.string.action_finish)
        }
    }
    // endregion

    // region Saved
    private fun saveCurrentAnswers() {
        // Guards the call from onDestroy when setupQuestions dismissed before the adapter was
        // built.
        if (!this@SurveyDialog::adapter.isInitialized) return

        // nếu ko chọn gì nữa thì xóa không lưu câu trả lời cho câu hỏi
        if (adapter.getCountOptionsSelected() == 0) {
            // Removing the entry makes applySavedSelections leave every choice unselected next
            // time.
            answers.remove("QUESTION_" + currentQuestion.questionId)
            return
        }

        var positionQuestion =
            answerSurvey?.questions?.findIndex { it.question_id == currentQuestion.questionId }
                ?: -1

        // A question answered for the first time gets a new entry at the end of the answer model.
        if (positionQuestion < 0) {
            answerSurvey?.questions?.add(
                AnswerSurveyModel.AnswerQuestionSurvey(
                    currentQuestion.questionId,
                    currentQuestion.questionText,
                    currentQuestion.questionType
                )
            )
        }

        // A re-answered question has its old choices cleared before the new ones are added.
        if (positionQuestion >= 0) {
            answerSurvey?.questions?.get(positionQuestion)?.question_choices?.clear()
        }

        var text = ""
        for (optionSelected in adapter.getOptionsSelected()) {
            var choiceText = if (optionSelected.choiceType == "2") {
                optionSelected.answerOther
            } else {
                optionSelected.choiceText
            }

            // Choices always go to the final entry of the list, which is the new one when
            // positionQuestion was -1.
            answerSurvey?.questions?.last()?.question_choices?.add(
                AnswerSurveyModel.AnswerQuestionChoiceSurvey(
                    optionSelected.questionChoiceId, choiceText
                )
            )

            // The leading comma lets applySavedSelections look up ",id:" without mistaking 15 for
            // 5.
            text += ",${optionSelected.questionChoiceId}:${choiceText}"
        }
        answers["QUESTION_" + currentQuestion.questionId] = text
    }

    private fun applySavedSelections() {
        val savedAnswers =
            answers["QUESTION_" + currentQuestion.questionId] ?: return
        // Empty strings are skipped so no choice is marked.
        if (savedAnswers.isEmpty()) return

        for (option in currentQuestion.choices) {
            if (savedAnswers.contains(",${option.questionChoiceId}:")) {
                option.isSelected = true

                if (option.choiceType == "2") {
                    if (currentQuestion.questionType == "1") {
                        // The typed text runs from this option's pair up to the next choice pair.
                        val key = ",${option.questionChoiceId}:"
                        // For ",3:Red,9:hello,4:Blue" and option 9, start points just past ",9:"
                        // and end at the nearest later pair ",4:", giving "hello"; with no later
                        // pair, text runs to the end.
                        val start = savedAnswers.indexOf(key) + key.length
                        val end = currentQuestion.choices
                            .map { savedAnswers.indexOf(",${it.questionChoiceId}:", start) }
                            .filter { it >= 0 }
                            .minOrNull() ?: savedAnswers.length
                        option.answerOther = savedAnswers.substring(start, end)
                    }
                }
            }
        }
    }

    /**
     * Called from onDestroy, so a closed but unfinished survey resumes with these answers and
     * position.
     */
    private fun saveAllSurveyData() {
        saveCurrentAnswers()

        survey?.let {
            if (moduleId != "-1") {
                StorageUtils.saveSurveyExistId(it.surveyId)
            } else {
                StorageUtils.saveSurveySupportExistId(it.surveyId)
            }

            StorageUtils.saveSurveyData(answers, it.surveyId)

            StorageUtils.saveLastPositionSurveyData(currentPosition, it.surveyId)

            answerSurvey?.let { answerSurvey ->
                StorageUtils.saveAnswerSurvey(answerSurvey, it.surveyId)
            }
        }

        // Empties the map even when survey was null and nothing was written.
        answers = mutableMapOf()
    }
    // endregion

    // region Another
    private fun showAnotherOptionInput(optionSelected: OptionSurveyModel, position: Int) {
        // The dialog is seeded with the earlier text only if the option is already selected; empty
        // input is rejected.
        val builder =
            KeyboardDialogFragment.Builder()
                .setDefVal(if (optionSelected.isSelected) optionSelected.answerOther else "")
                .setType("text")
                .setTitle(getString(R.string.hint_another_option)).setCheckNotNull(true)
                .setMessageError(getString(R.string.hint_another_option))
                .setKeyBoardCallback(SurveyKeyboardCallback(optionSelected, this@SurveyDialog, position))

        activity().showKeyBoard(builder)
    }
    // endregion

    // region UI
    fun setNextButtonEnabled(enabled: Boolean) {
        // Enabled and disabled states differ only by text color, enabled flag and focusability.
        binding?.btnNext?.setTextColor(
            requireContext().resources.getColor(
                if (enabled) R.color.color_option_survey_selector
                else R.color.color_white
            )
        )
        binding?.btnNext?.isEnabled = enabled
        binding?.btnNext?.isFocusable = enabled
    }

    private fun setPreviousButtonEnabled(enabled: Boolean) {
        binding?.btnBack?.setTextColor(
            requireContext().resources.getColor(
                if (enabled) R.color.color_option_survey_selector
                else R.color.color_white
            )
        )
        binding?.btnBack?.isEnabled = enabled
        binding?.btnBack?.isFocusable = enabled
    }

    fun showSuccessView(message: String) {
        // Hides every question control and leaves the Done button, which dismisses, as the only
        // focus target.
        binding?.recyclerView?.visibility = View.GONE
        binding?.btnClose?.visibility = View.GONE
        binding?.btnNext?.visibility = View.GONE
        binding?.btnBack?.visibility = View.GONE
        binding?.tvTitle?.visibility = View.GONE
        binding?.btnDone?.visibility = View.VISIBLE
        binding?.textSuccess?.visibility = View.VISIBLE

        val iconRes = R.drawable.ic_interactive_live
        binding?.imageSuccess?.setImageResource(iconRes)
        binding?.textSuccess?.text = message
        binding?.btnDone?.requestFocus()
    }
    // endregion

    // region Static
    interface SurveyCallback {
        /**
         * Called only from finishSurvey, with the collected answers.
         */
        fun onSubmit(answerModel: AnswerSurveyModel, surveyId: String)
        /**
         * Called on every onDestroy, finished or not; isInteractive is true only when finishSurvey
         * matched the profile's interactive id.
         */
        fun onDestroy(isInteractive: Boolean)
    }

    companion object {
        private const val SURVEY = "SURVEY"
        private const val MODULE_ID = "MODULE_ID"

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun checkDateRangesSurvey(date: InteractiveModel.TimeInteractiveConfigModel): Boolean {
            val currentTime = AppConfig.currentTime
            val nowFormat = "yyyy-MM-dd".toDateTimeFormat()
            // Formatting with a day-only pattern and parsing back moves the current time to the
            // start of its day, so it compares evenly with parsed from and to dates.
            val nowTime = nowFormat.parse(nowFormat.format(currentTime)).time
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")

            val fromDate = dateFormat.parse(date.from) ?: return false
            val toDate = dateFormat.parse(date.to) ?: return false

            val fromTime = fromDate.time
            val toTime = toDate.time

            // Both bounds are inclusive; a current day equal to from or to counts as inside the
            // range.
            return if (nowTime > toTime || fromTime > nowTime) false else true
        }

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun checkExpireDateSurvey(expireDate: String): Boolean {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(expireDate) ?: return false
            val currentTime = AppConfig.currentTime
            val nowFormat = "yyyy-MM-dd HH:mm:ss".toDateTimeFormat()
            // The round trip through the pattern drops milliseconds from the current time.
            val nowTime = nowFormat.parse(nowFormat.format(currentTime)).time
            // True while the expire time is still at or after now.
            return if (date.time < nowTime) false else true
        }

        @JvmStatic
        fun checkShowLimit(moduleId: String, surveyId: String, showLimit: String): Boolean {
            val limits = StorageUtils.getSurveyShowLimit(surveyId)
            if (limits.isNullOrEmpty()) return false
            // With stored counts {"12": 3}, module "12" and showLimit "3", 3 >= 3 returns true; a
            // module with no count uses 0, and a non-numeric showLimit makes toInt throw
            // NumberFormatException.
            return (limits[moduleId] ?: 0) >= showLimit.toInt()
        }

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun checkTimeRangesSurvey(time: InteractiveModel.TimeInteractiveConfigModel): Boolean {
            val currentTime = AppConfig.currentTime
            // The current time is formatted as time of day only, so it is compared against from
            // and to through the same ErrorCodeHelper.getTime conversion.
            val nowTime = ErrorCodeHelper.getTime(
                "HH:mm:ss".toDateTimeFormat().format(currentTime)
            )

            val fromTime = ErrorCodeHelper.getTime(time.from)
            val toTime = ErrorCodeHelper.getTime(time.to)

            // Inclusive at both ends.
            return fromTime <= nowTime && nowTime <= toTime
        }

        @JvmStatic
        fun newInstance(surveyModel: SurveyModel, moduleId: String) = SurveyDialog().apply {
            // These keys are the ones onCreate reads back.
            arguments = Bundle().apply {
                putParcelable(SURVEY, surveyModel)
                putString(MODULE_ID, moduleId)
            }
        }
    }
    // endregion
}
