/*
 * Shows one survey question as a grid of answer choices, lets the user pick one, and submits the
 * chosen answer through a presenter. The companion factory stores the content fields and the
 * survey model in the fragment arguments. onViewCreated reads the survey back, or dismisses at
 * once if it is absent, then fills the shared options list and builds the adapter before attaching
 * it to the grid. The send handler turns the current choice into JSON and passes it, with the
 * content fields, to the presenter, whose onSubmit reply forwards the message to the result
 * callback and closes the dialog.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom
import vn.brivinia.mytvb2c.model.FeedBackAnswerModel
import vn.brivinia.mytvb2c.model.FeedbackModel
import vn.brivinia.mytvb2c.model.OptionFeedbackModel
import vn.brivinia.mytvb2c.views.support.presenter.FeedbackPresenter
import androidx.core.os.bundleOf

/**
 * Implements FeedbackView so the presenter can report submit results through onSubmit and errors
 * through onErrorWithThrowable.
 */
class FeedbackDialogFragment @JvmOverloads constructor(private val optionCount: Int = 1) : BaseDialogFragment6<FeedbackPresenterApi>(),
    FeedbackView {
    private lateinit var adapter: FeedbackOptionAdapter
    private lateinit var binding: DialogCustomerResponseBinding
    private lateinit var contentId: String
    private lateinit var contentName: String
    private lateinit var contentType: String
    private lateinit var contentLevel: String
    private lateinit var contentAge: String
    private var feedbackModel: FeedbackModel? = null
    /**
     * The adapter is given this same list, and selectedPosition indexes into it, so both must stay
     * in the order of the question's choices.
     */
    private val options: MutableList<OptionFeedbackModel?> = ArrayList()
    private var onCloseCallback: (() -> Unit)? = null
    private var onResultCallback: ((String) -> Unit)? = null
    /**
     * Starts at 0 to match the first choice that bindFeedbackModel marks selected, so sending
     * without touching the grid submits choice 0.
     */
    private var selectedPosition = 0
    /**
     * Dismisses before the close callback runs, the same order that onSubmit uses.
     */
    fun handleBtnCancelOnClick() {
        dismiss()
        onCloseCallback?.invoke()
    }

    private fun setSendButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
        // Focusability follows the enabled state, so a disabled send button cannot take D-pad
        // focus.
        binding.confirmButton.isFocusable = isEnabled
    }

    /**
     * Appends to options rather than replacing them, so it must run once per created view or the
     * choices would appear twice.
     */
    private fun bindFeedbackModel(model: FeedbackModel) {
        model.question.choices.also { feedbackModel ->
            feedbackModel[0].setSelected(true)
            options.addAll(feedbackModel)
        }
        adapter = FeedbackOptionAdapter(
            activity(),
            options,
            { option: OptionFeedbackModel, position: Int ->
                this@FeedbackDialogFragment.selectedPosition = position
                // For example, with choices A, B and C, picking C sets selectedPosition to 2
                // before the adapter updates its selection state.
                adapter.onSelectOption(option.id.toString(), position)
                // Send stays enabled only while the adapter reports at least one selected option.
                setSendButtonEnabled(adapter.countOptionsSelected > 0)
            })
    }

    private fun setupRecyclerView() {
        binding.responseGrid.setHasFixedSize(true)
        binding.responseGrid.adapter = adapter
    }

    fun setCallback(callback: (String) -> Unit) {
        onResultCallback = callback
    }

    fun setCallback2(callback2: () -> Unit) {
        onCloseCallback = callback2
    }

    /**
     * Reads all five argument strings again; onViewCreated sets only three, so level and age get
     * their values here. Any exception, including a position outside options, reports the
     * error_feedback string and dismisses.
     */
    fun handleBtnSendOnClick() {
        try {
            val currentItem = options[selectedPosition]
            contentId = getStringInArguments("content_id")
            contentName = getStringInArguments("content_title")
            contentType = getStringInArguments("type_id")
            contentLevel = getStringInArguments("content_level")
            contentAge = getStringInArguments("content_AGE")
            val answerModel = feedbackModel?.let {
                FeedBackAnswerModel(
                    it.surveyId,
                    it.surveyName,
                    it.vpoint,
                    FeedBackAnswerModel.AnswerFeedModel(
                        it.question.questionId,
                        it.question.questionName,
                        currentItem?.let { item ->
                            FeedBackAnswerModel.AnswerQuestionChoiceSurvey(
                                item.id.toString(),
                                item.feedBackText,
                                ""
                            )
                        }
                    )
                )
            }
            val contentJson =
                answerModel?.let { GsonUtils.convertToString(it) }

            // If the model or the JSON is null, nothing is submitted and the dialog stays open.
            feedbackModel?.let { model ->
                contentJson?.let {
                    // A null survey name is sent as an empty string.
                    presenter.submitFeedBack(
                        model.surveyId,
                        model.surveyName ?: "",
                        this@FeedbackDialogFragment.contentId,
                        it,
                        this@FeedbackDialogFragment.contentName,
                        this@FeedbackDialogFragment.contentType,
                        this@FeedbackDialogFragment.contentLevel,
                        this@FeedbackDialogFragment.contentAge
                    )
                }
            }
        } catch (e: Exception) {
            onResultCallback?.invoke(getString(R.string.error_feedback))
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A new presenter and disposable container are created on every onCreate, so a recreated
        // fragment gets fresh ones.
        super.onCreate(savedInstanceState)
        // The presenter attaches itself to this view when constructed
        FeedbackPresenter(
            this,
            SurveyRepositoryImpl(),
            CompositeDisposable()
        )
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        // Hands the throwable and the callable, unchanged, to the host activity's error screen.
        activity().showErrorWithQRCode(throwable, func)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCustomerResponseBinding.inflate(inflater, container, false)
        // The binding must exist before this call, because setupViews hands this fragment to it.
        setupViews()
        return binding.getRoot()
    }

    override fun onSubmit(responseCode: Int, message: String) {
        if (isResponseCodeSuccess(responseCode)) {
            // Success and failure both forward the server message; only the response code
            // distinguishes them.
            onResultCallback?.invoke(message)
        } else {
            onResultCallback?.invoke(message)
        }
        dismiss()
        onCloseCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is read before super.onViewCreated so that a missing survey dismisses the
        // dialog without setting up the rest of the views.
        feedbackModel = getParcelableByKey("content_feedback")
        if (feedbackModel == null) {
            dismiss()
            return
        }
        super.onViewCreated(view, savedInstanceState)

        bindFeedbackModel(feedbackModel!!)
        setupRecyclerView()
        // Moves focus to send only when moving down from the last item; for example, with 3 items,
        // FOCUS_DOWN at position 2 jumps to confirm.
        binding.responseGrid.setOnFocusDirectionListener { view, direction ->
            if (direction == View.FOCUS_DOWN &&
                view.adapter != null &&
                view.selectedPosition == view.adapter!!.itemCount - 1
            ) {
                // isFocusable is set before requestFocus because Android does not move focus to a
                // view that is not focusable, and a disabled send button has focusability off.
                binding.confirmButton.isFocusable = true
                binding.confirmButton.requestFocus()
            }
            false
        }
        binding.confirmButton.setOnKeyListenerCustom(
            onRight = {
                binding.cancelButton.isFocusable = true
                binding.cancelButton.requestFocus()
            }
        )
        binding.cancelButton.setOnKeyListenerCustom(
            onLeft = {
                binding.confirmButton.isFocusable = true
                binding.confirmButton.requestFocus()
            }
        )
        // Only three fields are read here; level and age are read when send is pressed.
        contentId = getStringInArguments("content_id")
        contentName = getStringInArguments("content_title")
        contentType = getStringInArguments("type_id")
    }


    private fun setupViews() {
        binding.setDialogCustomerResponse(this)
    }

    override fun showLoading(loadingType: LoadingType) {
        // do nothing
    }

    override fun dismissLoading(loadingType: LoadingType) {
        // do nothing
    }

    companion object {
        /**
         * A null model is stored as is, and the dialog then dismisses itself once its view is
         * created.
         */
        fun newInstanceV2(
            contentId: String,
            contentName: String,
            contentType: String,
            contentLevel: String,
            contentAge: String,
            model: FeedbackModel?
        ): FeedbackDialogFragment {
            return FeedbackDialogFragment().apply {
                val args = bundleOf(
                    "content_id" to contentId,
                    "content_title" to contentName,
                    "type_id" to contentType,
                    "content_level" to contentLevel,
                    "content_AGE" to contentAge,
                    "content_feedback" to model
                )
                arguments = args
            }
        }
    }
}
