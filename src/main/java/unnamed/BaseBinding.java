/*
 * Holds the views of the avatar picker dialog for AvatarDialog to wire: the title, the horizontal
 * avatar grid, and the prev and next buttons with their icons.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of dialog_account_profile_avatar (the avatar picker, AvatarDialog); AvatarPickerBinding
 * implements it.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final CustomButton btnNext;
    public final CustomButton btnPrev;
    public final CustomImageView icNext;
    public final CustomImageView icPre;
    public final View line;
    public final CustomHorizontalGridView recyclerAvatar;
    public final CustomTextView title;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount, CustomButton btnNext,
            CustomButton btnPrev, CustomImageView icNext, CustomImageView icPre, View line,
            CustomHorizontalGridView recyclerAvatar, CustomTextView title) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.icNext = icNext;
        this.icPre = icPre;
        this.line = line;
        this.recyclerAvatar = recyclerAvatar;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so it refuses any id by returning false.
        return false;
    }
}
