/*
 * Abstract holder for the poll dialog's views, keeping each view passed to the constructor in a
 * final public field along with a PollDialogFragment variable. The static inflate methods build an
 * instance from R.layout.dialog_poll_meeting through ViewDataBinding.inflateInternal, and the
 * three-argument form delegates to the four-argument one with a null component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogPollMeetingBinding extends ViewDataBinding {
    public final CustomTextView pollTitle;
    public final CustomTextView pollQuestion;
    public final CustomTextView pollOption;
    public final CustomVerticalGridView pollList;
    public final RelativeLayout pollRoot;
    public final CustomTextView pollSubmit;
    public final CustomTextView btnSendResponse;
    public final CustomTextView btnCancel;
    /**
     * Starts null here; assigning it is left to setDialogPollMeeting in a subclass.
     */
    public PollDialogFragment mDialogPollMeeting;

    public DialogPollMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView pollTitle, CustomTextView pollQuestion, CustomTextView pollOption, CustomVerticalGridView pollList, RelativeLayout pollRoot, CustomTextView pollSubmit, CustomTextView btnSendResponse, CustomTextView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pollTitle = pollTitle;
        this.pollQuestion = pollQuestion;
        this.pollOption = pollOption;
        this.pollList = pollList;
        this.pollRoot = pollRoot;
        this.pollSubmit = pollSubmit;
        this.btnSendResponse = btnSendResponse;
        this.btnCancel = btnCancel;
    }

    public abstract void setDialogPollMeeting(PollDialogFragment dialogPollMeeting);

    public static DialogPollMeetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, so the overload below always receives
        // null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogPollMeetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<DialogPollMeetingBinding>inflateInternal(inflater, R.layout.dialog_poll_meeting, root, attachToRoot, component);
    }
}
