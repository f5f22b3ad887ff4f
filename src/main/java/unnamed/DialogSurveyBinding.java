/*
 * Keeps the survey dialog's views and binds a single value, the question text, into tvTitle. The
 * two-argument constructor collects nine view slots in one tree walk with mapBindings, and the
 * three-argument one casts them. Two dirty bits drive binding: 1 comes from setModel and 2 from
 * invalidateAll. Each of them raises its bit and calls requestRebind, and executeBindings later
 * takes and clears the bits under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.QuestionSurveyModel;

/**
 * Binding of dialog_survey (the data binding plugin generates it from the layout; written from
 * what SurveyDialog uses): the question (model) shows its text in tvTitle, its choices in
 * recyclerView; textSuccess and imageSuccess show the result after submitting.
 */
public class DialogSurveyBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the bound title; these ids take slots 2 to 8.
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.text_success, 7);
        sViewsWithIds.put(R.id.image_success, 8);
    }

    public final TextView tvTitle;
    public final Button btnClose;
    public final Button btnBack;
    public final Button btnNext;
    public final Button btnDone;
    public final RecyclerView recyclerView;
    public final TextView textSuccess;
    public final ImageView imageSuccess;

    @Nullable
    protected QuestionSurveyModel mModel;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public DialogSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // tvTitle is not in sViewsWithIds, so slot 1 is filled from the binding tag on its layout
        // view; the setTag(null) below clears that tag.
        this.tvTitle = (TextView) bindings[1];
        this.btnClose = (Button) bindings[2];
        this.btnBack = (Button) bindings[3];
        this.btnNext = (Button) bindings[4];
        this.btnDone = (Button) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.textSuccess = (TextView) bindings[7];
        this.imageSuccess = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Comes last because the scheduled pass writes to tvTitle, which must already be assigned
        // by then.
        invalidateAll();
    }

    @Nullable
    public QuestionSurveyModel getModel() {
        return mModel;
    }

    public void setModel(@Nullable QuestionSurveyModel model) {
        // Stored before the bit is raised, so the pass that sees bit 1 reads this model.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, and nothing is lost: executeBindings tests
            // both bits and always reads the current mModel.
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
        // Copying and resetting under one lock means a setModel that arrives mid-pass raises a
        // fresh bit and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionSurveyModel model = mModel;
        // For example, flags 1 gives 1 & 3 = 1 and flags 2 gives 2, so either bit rewrites the
        // title; a null model writes null and empties it.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, model == null ? null : model.getQuestionText());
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
