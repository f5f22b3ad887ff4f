/*
 * Data binding for a voting question screen. It maps 29 view slots, one of which is an included
 * keyboard layout binding, and writes the bound model's question text into three text views.
 * dirtyFlags bits record what changed: 1 for the included binding, 2 for the model and 4 for a
 * full invalidation. setModel and invalidateAll set bits and request a rebind, and executeBindings
 * consumes them. Invalidation, the lifecycle owner and binding execution are forwarded to the
 * included binding, and pending checks also consult it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomWebView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.model.VotingModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class VotingQuestionBinding extends BaseVotingBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // Local field 0 is the included keyboard binding, the only observed field the constructor
        // declares.
        if (i != 0) {
            return false;
        }
        return onChangeKeyboardVoting((CategoryItemBinding) object, i2);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        INCLUDES = includedLayouts;
        // The view at slot 1 includes the keyboard layout, and its binding is stored in slot 5.
        includedLayouts.setIncludes(1, new String[]{"layout_keyboard_voting"}, new int[]{5}, new int[]{R.layout.layout_keyboard_voting});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slots 6 to 28 are views found by id, while the lower slots hold the root, the include
        // and the text views whose tags the constructor clears.
        sparseIntArray.put(R.id.ic_header, 6);
        VIEWS_WITH_IDS.put(R.id.txt_count_down, 7);
        VIEWS_WITH_IDS.put(R.id.txt_position_question_text, 8);
        VIEWS_WITH_IDS.put(R.id.line_position_text, 9);
        VIEWS_WITH_IDS.put(R.id.layout_title_question_image, 10);
        VIEWS_WITH_IDS.put(R.id.txt_position_question_image, 11);
        VIEWS_WITH_IDS.put(R.id.btn_close, 12);
        VIEWS_WITH_IDS.put(R.id.icon_close, 13);
        VIEWS_WITH_IDS.put(R.id.et_answer_first, 14);
        VIEWS_WITH_IDS.put(R.id.line_et, 15);
        VIEWS_WITH_IDS.put(R.id.et_answer_second, 16);
        VIEWS_WITH_IDS.put(R.id.list_question_text, 17);
        VIEWS_WITH_IDS.put(R.id.list_question_image, 18);
        VIEWS_WITH_IDS.put(R.id.layout_buttons, 19);
        VIEWS_WITH_IDS.put(R.id.btn_more_info, 20);
        VIEWS_WITH_IDS.put(R.id.btn_prev, 21);
        VIEWS_WITH_IDS.put(R.id.btn_next, 22);
        VIEWS_WITH_IDS.put(R.id.btn_back, 23);
        VIEWS_WITH_IDS.put(R.id.icon_back, 24);
        VIEWS_WITH_IDS.put(R.id.txt_description, 25);
        VIEWS_WITH_IDS.put(R.id.icon_scroll, 26);
        VIEWS_WITH_IDS.put(R.id.icon_like, 27);
        VIEWS_WITH_IDS.put(R.id.txt_success, 28);
    }

    public VotingQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    public VotingQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included binding at slot 5.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (AppCompatButton) bindings[23], (AppCompatButton) bindings[12], (Button) bindings[20], (Button) bindings[22], (Button) bindings[21], (ConstraintLayout) bindings[0], (CustomInputView) bindings[14], (CustomInputView) bindings[16], (CustomImageView) bindings[6], (CustomImageView) bindings[24], (CustomImageView) bindings[13], (CustomImageView) bindings[27], (CustomImageView) bindings[26], (CategoryItemBinding) bindings[5], (LinearLayoutCompat) bindings[19], (ConstraintLayout) bindings[10], (View) bindings[15], (View) bindings[9], (CustomHorizontalGridView) bindings[18], (CustomHorizontalGridView) bindings[17], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[7], (CustomWebView) bindings[25], (CustomTextView) bindings[11], (CustomTextView) bindings[8], (CustomTextView) bindings[28]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedLayout);
        this.descriptionText.setTag(null);
        this.questionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full invalidation, which executeBindings treats like a model change, and
            // the included binding is invalidated as well.
            this.dirtyFlags = 4;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, and the included binding is checked
        // after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are read and cleared under one lock, so a change made during binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VotingModel.Question model = this.model;
        String questionText = null;
        // Bits 2 and 4 select the model text. After setModel the flags are 2, and 2 & 6 is 2, so
        // the texts are written. After only a keyboard change the flags are 1, and 1 & 6 is 0, so
        // the texts are left alone.
        long modelFlags = flags & 6;
        // With a null model the text stays null, and all three views are set to that null text.
        if (!(modelFlags == 0 || model == null)) {
            questionText = model.getQuestionText();
        }
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, questionText);
            TextViewBindingAdapter.setText(this.questionText, questionText);
            TextViewBindingAdapter.setText(this.titleText, questionText);
        }
        // The included binding is executed on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeKeyboardVoting(CategoryItemBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the included binding as changed, and returning true reports that the
            // change was recorded.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setModel(VotingModel.Question question) {
        this.model = question;
        synchronized (this) {
            // Bit 2 marks the model as changed before observers are notified and a rebind is
            // scheduled.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
