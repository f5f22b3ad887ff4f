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
    public final androidx.appcompat.widget.LinearLayoutCompat contentImage;
    public final android.widget.FrameLayout contentLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupEvent;
    public final androidx.appcompat.widget.LinearLayoutCompat contentTitle;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icMiniAlarm;
    public final vn.brivinia.mytvb2c.widget.CustomImageView infoLayout;
    public final android.widget.FrameLayout innerFrame;
    public final vn.brivinia.mytvb2c.widget.CustomTextView rootFrame;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txt;

    protected vn.privavel.b2c.androidtv.common.model.ContentModel mModel;

    protected EventContentBindingBase(Object bindingComponent, View root, int localFieldCount,
            pl.droidsonroids.gif.GifImageView alarmGif,
            vn.brivinia.mytvb2c.widget.CustomImageView eventIcon,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView2,
            androidx.appcompat.widget.LinearLayoutCompat contentImage,
            android.widget.FrameLayout contentLayout,
            androidx.appcompat.widget.LinearLayoutCompat groupEvent,
            androidx.appcompat.widget.LinearLayoutCompat contentTitle,
            vn.brivinia.mytvb2c.widget.CustomImageView icMiniAlarm,
            vn.brivinia.mytvb2c.widget.CustomImageView infoLayout,
            android.widget.FrameLayout innerFrame,
            vn.brivinia.mytvb2c.widget.CustomTextView rootFrame,
            vn.brivinia.mytvb2c.widget.CustomTextView txt) {
        super(bindingComponent, root, localFieldCount);
        this.alarmGif = alarmGif;
        this.eventIcon = eventIcon;
        this.eventStateView = eventStateView;
        this.eventStateView2 = eventStateView2;
        this.contentImage = contentImage;
        this.contentLayout = contentLayout;
        this.groupEvent = groupEvent;
        this.contentTitle = contentTitle;
        this.icMiniAlarm = icMiniAlarm;
        this.infoLayout = infoLayout;
        this.innerFrame = innerFrame;
        this.rootFrame = rootFrame;
        this.txt = txt;
    }

    public abstract void setModel(vn.privavel.b2c.androidtv.common.model.ContentModel value);
}
