/*
 * Turns item_option_survey into a binding whose only bound value is the option label. setModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock and writes the model's choice text into txtOption. The
 * other views come from the id table and are left for the adapter to drive. The model is not
 * observed, so a change inside it shows only after another setModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.OptionSurveyModel;

/**
 * Binding of item_option_survey (the data binding plugin generates it from the layout; written
 * from what OptionAdapter uses): txtOption is the choice label (bound to the model), layoutOptionOther
 * holds the free-text answer txtOptionOther; the img_radio and img_check views and their bars mark
 * single and multiple choices.
 */
public class OptionSurveyItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the bound label; these ids take slots 2 to 9.
        sViewsWithIds.put(R.id.layout_option_other, 2);
        sViewsWithIds.put(R.id.txt_option_other, 3);
        sViewsWithIds.put(R.id.img_radio_selected, 4);
        sViewsWithIds.put(R.id.img_radio, 5);
        sViewsWithIds.put(R.id.view_radio_selected, 6);
        sViewsWithIds.put(R.id.view_check_selected, 7);
        sViewsWithIds.put(R.id.img_check_selected, 8);
        sViewsWithIds.put(R.id.img_check, 9);
    }

    public final TextView txtOptionOther;
    public final TextView txtOption;
    public final LinearLayout layoutOptionOther;
    public final ImageView imgRadioSelected;
    public final ImageView imgRadio;
    public final View viewRadioSelected;
    public final View viewCheckSelected;
    public final ImageView imgCheckSelected;
    public final ImageView imgCheck;

    @Nullable
    protected OptionSurveyModel mModel;
    /**
     * Value 1 marks a new model and value 2 a full invalidation; starting at -1 sets every bit, so
     * the first executeBindings always writes the label.
     */
    public long mDirtyFlags = -1L;

    public OptionSurveyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OptionSurveyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtOption = (TextView) bindings[1];
        this.layoutOptionOther = (LinearLayout) bindings[2];
        this.txtOptionOther = (TextView) bindings[3];
        this.imgRadioSelected = (ImageView) bindings[4];
        this.imgRadio = (ImageView) bindings[5];
        this.viewRadioSelected = (View) bindings[6];
        this.viewCheckSelected = (View) bindings[7];
        this.imgCheckSelected = (ImageView) bindings[8];
        this.imgCheck = (ImageView) bindings[9];
        ((View) bindings[0]).setTag(null);
        this.txtOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OptionSurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_option_survey, root, attachToRoot);
    }

    /**
     * The model is stored outside the lock and only the flag inside it. requestRebind schedules
     * the work instead of setting the text now, so a caller that needs the label at once follows
     * with executePendingBindings.
     */
    public void setModel(@Nullable OptionSurveyModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending model bit is dropped, but the mask of 3
            // in executeBindings still covers value 2, so the label is rewritten anyway.
            mDirtyFlags = 2L;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setModel arriving during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionSurveyModel model = mModel;
        // Example: after setModel alone the flags are 1, and 1 & 3 = 1, so the label is rewritten;
        // with flags 0 the view is left alone. A null model writes null text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.txtOption, model == null ? null : model.getChoiceText());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
