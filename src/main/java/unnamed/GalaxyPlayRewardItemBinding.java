/*
 * Binds one BirthdayGalaxies item to its row: setData stores the item and marks the binding dirty,
 * and executeBindings later writes the title text and loads the image. dirtyFlags is the one piece
 * of state here. invalidateAll writes it under the binding's lock and executeBindings clears it,
 * so hasPendingBindings reports true from a setData until the next bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the layout_item_galaxy_play_reward row (GalaxyAdapter): the title's image and name,
 * the focusable container and the highlight that follows its focus.
 */
public class GalaxyPlayRewardItemBinding extends BaseBirthdayBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the root,
     * so 5 slots hold the root and these four views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final View rewardContainer;
    public final View rewardHighlight;
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.reward_container, 1);
        VIEWS_WITH_IDS.put(R.id.reward_highlight, 2);
        VIEWS_WITH_IDS.put(R.id.img_galaxy, 3);
        VIEWS_WITH_IDS.put(R.id.txt_galaxy_title, 4);
    }

    public GalaxyPlayRewardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private GalaxyPlayRewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 3 and 4 go to the base class as its image and text views; slots 1 and 2 stay here
        // as plain views.
        super(bindingComponent, root, 0, (CustomImageView) views[3], (CustomTextView) views[4]);
        this.rewardContainer = (View) views[1];
        this.rewardHighlight = (View) views[2];
        ((View) views[0]).setTag(null);
        // The root's layout tag has just been cleared, and setRootTag then ties this binding to
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(BirthdayGalaxies data) {
        this.mData = data;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        BirthdayGalaxies data = mData;
        // Null data clears what a recycled row showed before.
        titleText.setText(data != null ? data.getContentTitle() : null);
        Glide.with(imageView).load(data != null ? data.getContentImageUrl() : null).into(imageView);
    }
}
