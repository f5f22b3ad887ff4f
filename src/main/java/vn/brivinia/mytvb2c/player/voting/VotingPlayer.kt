/*
 * Runs a multi-question vote over the player. show inflates the overlay and binds the question at
 * questionIndex. Each confirm records the selected choice and then either advances to the next
 * question or, on the last one, hands the final answer to the fragment. Confirm stays disabled
 * while that submission is out. The fragment's callbacks then either replace the choices with a
 * status message or re-enable confirm and drop the recorded answer.
 */
package vn.brivinia.mytvb2c.player.voting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseVotingBinding
import unnamed.ChoiceListAdapter
import unnamed.ContentPlayerFragment
import unnamed.VideoPlayer
import vn.brivinia.mytvb2c.model.AnswerVotingModel
import vn.brivinia.mytvb2c.model.VotingModel

/**
 * The voting overlay shown over the player (layout_voting through BaseVotingBinding): one question at a time with
 * its choices; the next button submits the chosen answer through the fragment, which calls back showVotingSuccess
 * or, on failure, enableButtonNext(true) + removeAnswerLast() so the user can retry.
 */
class VotingPlayer(
    private val fragment: ContentPlayerFragment,
    private val player: VideoPlayer?,
    private val rootView: ViewGroup,
    private val data: VotingModel
) {
    private var binding: BaseVotingBinding? = null
    private var adapter: ChoiceListAdapter? = null
    private var questionIndex = 0
    private val answers = mutableListOf<AnswerVotingModel>()

    fun show() {
        if (data.questions.isEmpty()) return
        val binding = BaseVotingBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
        this.binding = binding
        rootView.addView(binding.root)

        val question = data.questions[questionIndex]
        // The click handler reads this.adapter rather than the local, so it does nothing once hide
        // has cleared it. Afterwards exactly one choice in the current list has isSelected set to
        // true.
        val adapter = ChoiceListAdapter(rootView.context, question.questionType) { item, position ->
            val choice = item as VotingModel.Choice
            this.adapter?.currentList?.forEach { it.isSelected = it == choice }
            this.adapter?.onSelectOption(position as Int)
            this.adapter?.notifyDataSetChanged()
        }
        this.adapter = adapter
        binding.optionsGrid.adapter = adapter
        bindQuestion()

        binding.confirmButton.setOnClickListener { submitAnswer() }
        binding.closeButton.setOnClickListener {
            hide()
            fragment.hideVotingView()
        }
        binding.confirmButton.requestFocus()
    }

    private fun bindQuestion() {
        val question = data.questions[questionIndex]
        binding?.setModel(question)
        adapter?.updateData(question.choices, question.questionType)
    }

    private fun submitAnswer() {
        val question = data.questions[questionIndex]
        // With nothing selected the click is ignored and confirm stays enabled.
        val choice = adapter?.optionsSelected ?: return
        enableButtonNext(false)
        answers.add(AnswerVotingModel(question.questionId, question.questionText, choice.choiceId, choice.choiceText))
        // Example with three questions: indices 0 and 1 advance and re-enable confirm. At index 2,
        // which equals size - 1, the answer is submitted and confirm stays disabled until the
        // fragment responds.
        if (questionIndex < data.questions.size - 1) {
            questionIndex++
            enableButtonNext(true)
            bindQuestion()
        } else {
            // Only answers.last(), the last question's answer, is passed to the fragment; earlier
            // entries stay in answers.
            fragment.submitVoting(answers.last(), data.voteId, question.correctId, data.vpoint)
        }
    }

    fun showVotingSuccess(message: String) {
        val binding = binding ?: return
        binding.optionsGrid.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
        binding.statusText.text = message
        binding.statusText.visibility = View.VISIBLE
        binding.closeButton.requestFocus()
    }

    fun enableButtonNext(enable: Boolean) {
        binding?.confirmButton?.isEnabled = enable
    }

    /**
     * Dropping the last answer keeps one entry per question for a retry, because questionIndex
     * stays on the last question and the next confirm appends again.
     */
    fun removeAnswerLast() {
        if (answers.isNotEmpty()) answers.removeAt(answers.size - 1)
    }

    /**
     * After hide the other methods find binding null and do nothing. questionIndex and answers are
     * not reset, so a later show starts at the current question.
     */
    fun hide() {
        binding?.let { rootView.removeView(it.root) }
        binding = null
        adapter = null
    }
}
