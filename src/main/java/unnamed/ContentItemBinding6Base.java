/*
 * Keeps a horizontal content card's image and caption views plus its event area: two state texts,
 * an event icon, a mini alarm icon and an animated GifImageView, held in several layouts. The
 * constructor stores the views in argument order. The model and placeholder are public, mutable
 * fields that nothing here fills, and setModel is the typed way to hand over a ContentModel.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.data.models.ContentModel;

/**
 * Binding base class of ContentItemBinding6 (the data binding plugin generates it from the layout; written from
 * what ContentItemBinding6 passes to it and uses): a horizontal content card with its event views.
 */
public abstract class ContentItemBinding6Base extends ViewDataBinding {
    public final GifImageView alarmGif;
    public final CustomImageView eventIcon;
    public final CustomTextView eventStateView;
    public final CustomTextView eventStateView2;
    public final LinearLayoutCompat eventLayout;
    public final FrameLayout groupLayout;
    public final LinearLayoutCompat groupEvent;
    public final LinearLayoutCompat iconLayout;
    public final CustomImageView icMiniAlarm;
    public final CustomImageView image;
    public final FrameLayout stateLayout;
    public final CustomTextView textView3;
    public final CustomTextView txt;

    /**
     * It is public and writable, so a caller can replace the model without going through setModel,
     * and assigning it triggers no rebind.
     */
    public ContentModel mContentModel;
    /**
     * It is null until someone assigns it; nothing in this class does.
     */
    public Drawable placeholderDrawable;

    /**
     * Thirteen views arrive in their declared order. Neighbours of the same type, such as
     * eventStateView and eventStateView2, would still compile if swapped but would bind the wrong
     * views.
     */
    protected ContentItemBinding6Base(Object bindingComponent, View root, int localFieldCount,
            GifImageView alarmGif, CustomImageView eventIcon, CustomTextView eventStateView,
            CustomTextView eventStateView2, LinearLayoutCompat eventLayout, FrameLayout groupLayout,
            LinearLayoutCompat groupEvent, LinearLayoutCompat iconLayout, CustomImageView icMiniAlarm,
            CustomImageView image, FrameLayout stateLayout, CustomTextView textView3, CustomTextView txt) {
        super(bindingComponent, root, localFieldCount);
        this.alarmGif = alarmGif;
        this.eventIcon = eventIcon;
        this.eventStateView = eventStateView;
        this.eventStateView2 = eventStateView2;
        this.eventLayout = eventLayout;
        this.groupLayout = groupLayout;
        this.groupEvent = groupEvent;
        this.iconLayout = iconLayout;
        this.icMiniAlarm = icMiniAlarm;
        this.image = image;
        this.stateLayout = stateLayout;
        this.textView3 = textView3;
        this.txt = txt;
    }

    /**
     * Because this is abstract, each subclass decides how the model reaches the views.
     */
    public abstract void setModel(ContentModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
