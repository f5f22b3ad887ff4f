/*
 * Holds typed references to the galaxy reward dialog's views, for a subclass to fill: a divider,
 * next and previous arrows, a note, a horizontal reward grid and a congratulation text. It also
 * holds the dialog object.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of RewardDialogBinding2 (the data binding plugin generates it from the layout; written from
 * what RewardDialogBinding2 passes to it and uses).
 */
public abstract class DialogBirthdayGalaxyBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icNext;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icPre;
    public final vn.brivinia.mytvb2c.widget.CustomTextView rewardNote;
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView rvGalaxyReward;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCongratulation;

    /**
     * Written by the subclass's setDialog; nothing in this class reads it.
     */
    protected BirthdayGalaxyDialog mDialog;

    /**
     * The subclass finds each view and hands it in. super receives root and localFieldCount, the
     * number of observable fields ViewDataBinding tracks, which DialogBirthdayGalaxyBindingImpl
     * gives as 0.
     */
    protected DialogBirthdayGalaxyBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View divider,
            vn.brivinia.mytvb2c.widget.CustomImageView icNext,
            vn.brivinia.mytvb2c.widget.CustomImageView icPre,
            vn.brivinia.mytvb2c.widget.CustomTextView rewardNote,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView rvGalaxyReward,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCongratulation) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.icNext = icNext;
        this.icPre = icPre;
        this.rewardNote = rewardNote;
        this.rvGalaxyReward = rvGalaxyReward;
        this.txtCongratulation = txtCongratulation;
    }

    /**
     * Abstract, so each subclass decides whether setting the dialog also schedules a rebind;
     * DialogBirthdayGalaxyBindingImpl only stores it.
     */
    public abstract void setDialog(BirthdayGalaxyDialog value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
