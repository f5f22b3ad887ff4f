/*
 * Builds the poll dialog's binding: mapBindings collects the root and five views with ids, which
 * are then handed to DialogPollMeetingBinding in the order its constructor expects. No expressions
 * are evaluated. setDialogPollMeeting only stores the fragment, and every rebind hook does
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * The binding the data binding plugin generates for dialog_poll_meeting (no bound expressions): the
 * views of DialogPollMeetingBinding, found by id; the poll's question shows in pollSubmit, as
 * PollDialogFragment sets it.
 */
public class DialogPollMeetingBindingImpl extends DialogPollMeetingBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        int[] ids = {R.id.tv_title, R.id.rv_options, R.id.tv_question, R.id.btn_send_response, R.id.btn_cancel};
        // Each view's slot is its index in ids plus one, since slot 0 holds the root. Moving an id
        // in this array changes which object each cast in the constructor receives.
        for (int i = 0; i < ids.length; i++) VIEWS_WITH_IDS.put(ids[i], i + 1);
    }

    public DialogPollMeetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and the five views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private DialogPollMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[0], the root, is passed as the RelativeLayout argument, and two other arguments
        // receive null.
        super(bindingComponent, root, 0, (vn.brivinia.mytvb2c.widget.CustomTextView) b[1], null, null,
                (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) b[2], (android.widget.RelativeLayout) b[0],
                (vn.brivinia.mytvb2c.widget.CustomTextView) b[3], (vn.brivinia.mytvb2c.widget.CustomTextView) b[4],
                (vn.brivinia.mytvb2c.widget.CustomTextView) b[5]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setDialogPollMeeting(PollDialogFragment dialogPollMeeting) {
        // No rebind is requested, since there is nothing bound to refresh.
        mDialogPollMeeting = dialogPollMeeting;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
