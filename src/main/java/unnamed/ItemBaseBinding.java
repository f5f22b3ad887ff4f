package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentItemBinding4 (the data binding plugin generates it from the layout; written from
 * what ContentItemBinding4 passes to it and uses).
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final pl.droidsonroids.gif.GifImageView alarmGif;
    public final vn.brivinia.mytvb2c.widget.CustomImageView eventIcon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView eventStateView;
    public final androidx.appcompat.widget.LinearLayoutCompat frameLayout;
    public final android.widget.FrameLayout linearLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupEvent;
    public final androidx.appcompat.widget.LinearLayoutCompat model;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconLogoPoster;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterImage;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ProgressBar progressBreakpoint;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txt;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            pl.droidsonroids.gif.GifImageView alarmGif,
            vn.brivinia.mytvb2c.widget.CustomImageView eventIcon,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView,
            androidx.appcompat.widget.LinearLayoutCompat frameLayout,
            android.widget.FrameLayout linearLayout,
            androidx.appcompat.widget.LinearLayoutCompat groupEvent,
            androidx.appcompat.widget.LinearLayoutCompat model,
            vn.brivinia.mytvb2c.widget.CustomImageView iconLogoPoster,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView posterImage,
            android.widget.FrameLayout rootLayout,
            android.widget.ProgressBar progressBreakpoint,
            vn.brivinia.mytvb2c.widget.CustomTextView titleLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView txt) {
        super(bindingComponent, root, localFieldCount);
        this.alarmGif = alarmGif;
        this.eventIcon = eventIcon;
        this.eventStateView = eventStateView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.groupEvent = groupEvent;
        this.model = model;
        this.iconLogoPoster = iconLogoPoster;
        this.iconTopten = iconTopten;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.progressBreakpoint = progressBreakpoint;
        this.titleLayout = titleLayout;
        this.txt = txt;
    }
}
