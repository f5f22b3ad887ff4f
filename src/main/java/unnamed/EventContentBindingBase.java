/*
 * Base class that stores thirteen view references and the content model for a subclass, which
 * passes the views in and implements setModel. It writes nothing to the views and refuses
 * variables by id, so a model reaches a binding only through the typed setModel. mModel and
 * mDuration are left for the subclass to assign and read.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of EventContentBinding (the data binding plugin generates it from the layout; written from
 * what EventContentBinding passes to it and uses).
 */
public abstract class EventContentBindingBase extends ViewDataBinding {
    public final pl.droidsonroids.gif.GifImageView alarmGif;
    public final vn.brivinia.mytvb2c.widget.CustomImageView eventIcon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView eventStateView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView eventStateView2;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final android.widget.FrameLayout infoLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupEvent;
    public final androidx.appcompat.widget.LinearLayoutCompat innerFrame;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icMiniAlarm;
    public final vn.brivinia.mytvb2c.widget.CustomImageView contentImage;
    public final android.widget.FrameLayout rootFrame;
    public final vn.brivinia.mytvb2c.widget.CustomTextView contentTitle;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txt;

    /**
     * Nothing here assigns it, so it stays null unless a subclass stores a model.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel mModel;

    /** The duration badge drawable; no layout variable sets it here. */
    protected android.graphics.drawable.Drawable mDuration;

    /**
     * The views are positional and many share a type: four CustomTextView, three CustomImageView,
     * three LinearLayoutCompat and two FrameLayout. Swapping two of one type therefore compiles
     * but fills the wrong fields.
     */
    protected EventContentBindingBase(Object bindingComponent, View root, int localFieldCount,
            pl.droidsonroids.gif.GifImageView alarmGif,
            vn.brivinia.mytvb2c.widget.CustomImageView eventIcon,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView2,
            androidx.appcompat.widget.LinearLayoutCompat contentLayout,
            android.widget.FrameLayout infoLayout,
            androidx.appcompat.widget.LinearLayoutCompat groupEvent,
            androidx.appcompat.widget.LinearLayoutCompat innerFrame,
            vn.brivinia.mytvb2c.widget.CustomImageView icMiniAlarm,
            vn.brivinia.mytvb2c.widget.CustomImageView contentImage,
            android.widget.FrameLayout rootFrame,
            vn.brivinia.mytvb2c.widget.CustomTextView contentTitle,
            vn.brivinia.mytvb2c.widget.CustomTextView txt) {
        // localFieldCount is decided by the subclass and sets how many observable slots the
        // runtime tracks.
        super(bindingComponent, root, localFieldCount);
        this.alarmGif = alarmGif;
        this.eventIcon = eventIcon;
        this.eventStateView = eventStateView;
        this.eventStateView2 = eventStateView2;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.groupEvent = groupEvent;
        this.innerFrame = innerFrame;
        this.icMiniAlarm = icMiniAlarm;
        this.contentImage = contentImage;
        this.rootFrame = rootFrame;
        this.contentTitle = contentTitle;
        this.txt = txt;
    }

    /**
     * Each subclass decides how a model is stored and which flags it raises, and setVariable never
     * calls this method.
     */
    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
