/*
 * Data binding for a survey question layout that shows the model's question text. mapBindings
 * collects nine views into an array: index 0 is the root RelativeLayout, 1 is textQuestion, and 2
 * to 8 are the ids listed in sViewsWithIds. Changes are tracked as bits in mDirtyFlags, with value
 * 1 set by setModel and value 2 by invalidateAll; executeBindings takes and clears these bits
 * under the lock and then writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.QuestionSurveyModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionSurveyBinding extends BaseQuestionSurveyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ic_check_survey, 2);
        sViewsWithIds.put(R.id.rv_options, 3);
        sViewsWithIds.put(R.id.btn_prev, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_exit, 6);
        sViewsWithIds.put(R.id.message_success, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }

    public QuestionSurveyBinding(DataBindingComponent c, View v) {
        // Nine is the size of the view array, one slot for each index from 0 to 8.
        this(c, v, ViewDataBinding.mapBindings(c, v, 9, sIncludes, sViewsWithIds));
    }

    public QuestionSurveyBinding(DataBindingComponent c, View v, Object[] b) {
        super(c, v, 0, (Button) b[8], (Button) b[6], (Button) b[5], (Button) b[4], (CustomImageView) b[2],
                (CustomTextView) b[7], (RecyclerView) b[3], (CustomTextView) b[1]);
        // Minus one sets every bit so the binding counts as pending from the start; invalidateAll
        // below then replaces it with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) b[0];
        this.rootLayout.setTag(null);
        this.textQuestion.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override // unnamed.BaseQuestionSurveyBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionSurveyModel model = this.mModel;
        // Masking with 3 catches both a new model and a full invalidation. Example: after only
        // setModel, flags are 1 and 1 & 3 is 1, so the text is written; with a null model it is
        // set to null.
        long dirtyModel = dirtyFlags & 3;
        String questionText = (dirtyModel == 0 || model == null) ? null : model.getQuestionText();
        if (dirtyModel != 0) {
            TextViewBindingAdapter.setText(this.textQuestion, questionText);
        }
    }

    @Override // unnamed.BaseQuestionSurveyBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // unnamed.BaseQuestionSurveyBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // unnamed.BaseQuestionSurveyBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // unnamed.BaseQuestionSurveyBinding
    public void setModel(QuestionSurveyModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
