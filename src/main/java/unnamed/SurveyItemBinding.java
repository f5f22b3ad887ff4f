/*
 * Generated data binding for a survey list item that shows a model's banner image and survey name.
 * The constructor maps four views out of the layout, clears their tags and calls invalidateAll.
 * dirtyFlags tracks pending work: setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and resets the flags under the lock, then pushes the model's values into
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SurveyItemBinding extends BaseSurveyItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 3 of the mapped views is the guideline, found by its id rather than by a binding
        // tag.
        VIEWS_WITH_IDS.put(R.id.line_center, 3);
    }

    public final ConstraintLayout root;
    public final CustomTextView surveyName;
    public long dirtyFlags = -1;

    public SurveyItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a four-slot array: root at 0, banner image at 1, name at 2 and
        // guideline at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public SurveyItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CustomImageView) bindings[1]
                , (Guideline) bindings[3]
        );
        this.imageBanner.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.surveyName = (CustomTextView) bindings[2];
        this.surveyName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setModel or invalidateAll, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(vn.brivinia.mytvb2c.model.SurveyModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel call that races with this
        // run sets a fresh bit and asks for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String StrSurveyName = null;
        vn.brivinia.mytvb2c.model.SurveyModel Model = model;

        java.lang.String ModelBanner = null;
        // Mask 0x3 covers both bits, so a new model (0x1) or invalidateAll (0x2) reloads both
        // views; with a null model both values stay null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                StrSurveyName = Model.getSurveyName();
                ModelBanner = Model.getBanner();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imageBanner, ModelBanner, null, AppCompatResources.getDrawable(this.imageBanner.getContext(), R.drawable.notification_posterdefault), null, this.imageBanner.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), this.imageBanner.getResources().getString(R.string.corner_left), false, null);
            TextViewBindingAdapter.setText(this.surveyName, StrSurveyName);
        }
    }
}
