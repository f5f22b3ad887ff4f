/*
 * Keeps one VotingModel.Choice and a word of dirty flags. setModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the flags under the lock and
 * rewrites the text. The views come from a three-slot id map that the static block builds once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.VotingModel;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_image_choice layout (ChoiceListAdapter, question type "1"): one image choice
 * of a voting question; the model's choice text fills choiceText, the adapter loads the image
 * into choiceImage.
 */
public class ImageChoiceItemBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView choiceText;
    public final ImageView choiceImage;
    protected VotingModel.Choice mModel;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll sets it to 2; bit 1
     * marks a changed model and bit 2 a full rebind.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; slot 1 the choice text, slot 2 the image.
        VIEWS_WITH_IDS.put(R.id.choice_text, 1);
        VIEWS_WITH_IDS.put(R.id.choice_image, 2);
    }

    /**
     * mapBindings fills three slots (root, choice text and image), as laid out in VIEWS_WITH_IDS.
     */
    public ImageChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.choiceText = (CustomTextView) objArr[1];
        this.choiceImage = (ImageView) objArr[2];
        ((FrameLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        // Forces the first binding pass to set the text even before any model has been set.
        invalidateAll();
    }

    public static ImageChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ImageChoiceItemBinding>inflateInternal(inflater, R.layout.item_image_choice, root, attachToRoot, component);
    }

    public VotingModel.Choice getModel() {
        return mModel;
    }

    /**
     * The model is stored first and bit 1 is set under the lock afterwards, so the rebind sees the
     * new model.
     */
    public void setModel(VotingModel.Choice model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    /**
     * Assigns 2 instead of OR-ing, which drops bit 1; bit 2 alone still passes the check in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setModel during binding sets
            // a fresh bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The background, colours and image are set by the adapter; the binding shows the text.
        if ((flags & 3) != 0) {
            // The mask 3 covers both bits: flags is 1 after setModel and 2 after invalidateAll,
            // and either gives a non-zero result. A null model sets the text to null.
            TextViewBindingAdapter.setText(choiceText, mModel != null ? mModel.getChoiceText() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
