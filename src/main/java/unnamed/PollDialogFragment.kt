/*
 * Shows a poll as a dialog. It lists the options, lets the user pick one and submits it through
 * the presenter. Poll data comes in as fragment arguments and is read back in onViewCreated. The
 * chosen option's id is kept until Send. The host VNPTMeetingActivity's isSubmitted flag decides
 * whether a submit goes out. D-pad focus moves by hand from the last option to Send and between
 * Send and Cancel.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel
import vn.brivinia.mytvb2c.data.models.Item
import vn.brivinia.mytvb2c.data.models.MemberState
import vn.brivinia.mytvb2c.data.models.PollInfor
import vn.brivinia.mytvb2c.data.models.PollModel
import vn.brivinia.mytvb2c.network.impl.MeetingLoginRepositoryImpl
import vn.brivinia.mytvb2c.views.vnpt_meeting.VNPTMeetingActivity
import com.google.gson.JsonObject

class PollDialogFragment : BaseDialogFragment6<PollApi>(), PollView {

    private var binding: DialogPollMeetingBinding? = null

    private var pollInfor: PollInfor? = null
    private lateinit var options: List<Item>
    private lateinit var adapter: OptionsAdapter
    private var selectedPosition: Int = 0
    /**
     * Stays null until an option is tapped; a submit is then silently skipped.
     */
    private var selectedOptionId: String? = null

    /**
     * Throws if called before onCreateView has created the binding.
     */
    fun getBinding() = binding!!

    companion object {
        /**
         * The keys "pollInfor" and "listItem" must match the ones onViewCreated reads.
         */
        fun newInstance(data: PollModel): PollDialogFragment {
            return PollDialogFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("pollInfor", data.pollInfor)
                    putParcelableArrayList("listItem", ArrayList(data.listItem))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MeetingPresenterImpl(this, MeetingLoginRepositoryImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so a recreated view keeps the same binding object.
        if (binding == null) {
            binding = DialogPollMeetingBinding.inflate(inflater, container, false)
        }
        setupViews()
        return getBinding().root
    }
    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onAddMemberState(code: Int, message: String, cd: AddMemberResponseModel?) {
    }

    override fun onGetMemberState(code: Int, message: String, cd: List<MemberState>?) {
    }

    override fun onGetPollInfor(code: Int, message: String, cd: PollModel?) {
    }

    /**
     * On success the host activity records the poll id and is marked submitted, so later Send
     * clicks are refused. A null poll id is stored as the string "null".
     */
    override fun onSubmitPoll(code: Int, message: String, cd: JsonObject?) {
        if (isResponseCodeSuccess(code)) {
            activity().showMessage(message)
            dismiss()
            val meetingActivity = activity() as? VNPTMeetingActivity
            meetingActivity?.setPollId(pollInfor?.id.toString())
            val meetingActivity2 = activity() as? VNPTMeetingActivity
            meetingActivity2?.isSubmitted = true
        } else {
            activity().showMessage(message)
        }
    }

    private fun onSubmitClick(view: View) {
        val meetingActivity = activity() as? VNPTMeetingActivity
        // This is true only when the host is a VNPTMeetingActivity that has not submitted. With
        // any other host, null == false is false, so the "already done" branch runs.
        val isSubmitted = meetingActivity?.isSubmitted == false
        if(isSubmitted){
            // With no option selected, nothing is sent.
            val optionId = selectedOptionId ?: return
            // A missing poll gives an empty id.
            presenter.submitPoll(pollInfor?.id ?: "", optionId)
        }else{
            activity().showMessage("Biểu quyết này đã được thực hiện")
            // Focus and clicks are turned off so the refused button cannot be pressed again.
            getBinding().btnSendResponse.isFocusable = false
            getBinding().btnSendResponse.isClickable = false
        }
    }

    override fun showLoading(loadingType: LoadingType) {}

    override fun dismissLoading(loadingType: LoadingType) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no "listItem" argument, the options are empty.
        pollInfor = getParcelableByKey("pollInfor")
        options = getParcelableArrayListByKey("listItem", arrayListOf())

        super.onViewCreated(view, savedInstanceState)
        // The title is shown as HTML, and as an empty string when absent.
        getBinding().pollSubmit.text = pollInfor?.title?.toHtml() ?: ""

        // setupOptions must run first because setupRecyclerView reads the lateinit adapter.
        setupOptions(options)
        setupRecyclerView()

        // Khi đến item cuối cùng, chuyển focusable cho btnSendResponse
        getBinding().pollList.setOnFocusDirectionListener(
            object : CustomVerticalGridView.OnFocusDirectionListener {
                // Always returns false, so the grid still handles the key. Only Down on the last
                // row also hands focus to Send.
                override fun onDirection(rv: CustomVerticalGridView, direction: Int): Boolean {
                    if (direction == View.FOCUS_DOWN) {
                        val adapter = rv.adapter ?: return false
                        if (rv.selectedPosition == adapter.itemCount - 1) {
                            getBinding().btnSendResponse.isFocusable = true
                            getBinding().btnSendResponse.requestFocus()
                        }
                    }
                    return false
                }
            })

        getBinding().btnSendResponse.setOnKeyListenerCustom(
            onDown = {
                getBinding().btnCancel.isFocusable = true
                getBinding().btnCancel.requestFocus()
            }
        )

        getBinding().btnCancel.setOnKeyListenerCustom(
            onUp = {
                getBinding().btnSendResponse.isFocusable = true
                getBinding().btnSendResponse.requestFocus()
            }
        )

        // Click ở “Hủy”
        getBinding().btnCancel.setOnClickListener { view ->
            onCancelClick(view)
        }

        // Click ở “Gửi”
        getBinding().btnSendResponse.setOnClickListener { view ->
            onSubmitClick(view)
        }
    }

    /**
     * Enabled and focusable change together so that D-pad focus never lands on a disabled Send
     * button.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        getBinding().btnSendResponse.isEnabled = enabled
        getBinding().btnSendResponse.isFocusable = enabled
    }

    private fun setupOptions(list: List<Item>) {
        adapter = OptionsAdapter(
            activity(),
            options,
            { item: Item, index: Int ->
                selectedPosition = index
                selectedOptionId = item.id
                // The adapter marks the choice by the item's ord, while submit uses its id.
                adapter.onSelectOption(item.ord.toString(), index)
                // Send is enabled only once the adapter counts at least one selected option.
                setSubmitEnabled(adapter.getCountOptionsSelected() > 0)

            },
        )
    }

    private fun setupRecyclerView() {
        getBinding().pollList.apply {
            setHasFixedSize(true)
            // The qualifier is needed because inside apply, adapter refers to the grid's own
            // property.
            adapter = this@PollDialogFragment.adapter
        }
    }

    private fun setupViews() {
        // Binds this fragment as the layout's data-binding variable.
        getBinding().setDialogPollMeeting(this)
    }
}
