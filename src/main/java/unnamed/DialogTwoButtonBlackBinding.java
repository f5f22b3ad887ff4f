/*
 * Finds six views of the two-button error dialog by id and keeps them, writing nothing to them.
 * Unlike the slot-mapped bindings, each view comes from its own findViewById, so an id that is
 * absent from the layout leaves that field null. The single dirty bit goes to 1 in invalidateAll
 * and back to 0 in executeBindings.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of dialog_two_button_black (UnifiedErrorDialog): the message, the error code with its
 * label, the two buttons and the app version line. It holds no expressions.
 */
public class DialogTwoButtonBlackBinding extends ViewDataBinding {
    public final CustomTextView eighthLabel;
    public final CustomTextView firstLabel;
    public final CustomButton leftLayout;
    public final CustomButton rightLayout;
    public final CustomTextView secondLabel;
    public final CustomTextView subtitleView;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogTwoButtonBlackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.eighthLabel = root.findViewById(R.id.eighth_label);
        this.firstLabel = root.findViewById(R.id.first_label);
        this.leftLayout = root.findViewById(R.id.left_layout);
        this.rightLayout = root.findViewById(R.id.right_layout);
        this.secondLabel = root.findViewById(R.id.second_label);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        setRootTag(root);
        // Called only once all six fields and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
