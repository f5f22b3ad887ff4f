/*
 * Holds the views of a content item as final fields, along with the item's ContentModel, which
 * subclasses set through setModel. The subclass constructor finds the views in its layout and
 * passes them in the parameter order given here; this class only stores them. Because no variable
 * id is accepted, the typed setModel is how the item gets its content.
 */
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
    /**
     * Names and types are crossed: frameLayout is a LinearLayoutCompat and linearLayout is a
     * FrameLayout, so go by the type when using them.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat frameLayout;
    public final android.widget.FrameLayout linearLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupEvent;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconLogoPoster;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterImage;
    public final android.widget.FrameLayout titleLayout;
    public final android.widget.ProgressBar progressBreakpoint;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleText;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txt;

    /**
     * This class never reads or writes it; it is left to subclasses.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel model;

    /**
     * Four CustomImageView, three CustomTextView and three LinearLayoutCompat parameters share
     * types, so a swapped argument compiles and binds the wrong field.
     */
    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            pl.droidsonroids.gif.GifImageView alarmGif,
            vn.brivinia.mytvb2c.widget.CustomImageView eventIcon,
            vn.brivinia.mytvb2c.widget.CustomTextView eventStateView,
            androidx.appcompat.widget.LinearLayoutCompat frameLayout,
            android.widget.FrameLayout linearLayout,
            androidx.appcompat.widget.LinearLayoutCompat groupEvent,
            androidx.appcompat.widget.LinearLayoutCompat rootLayout,
            vn.brivinia.mytvb2c.widget.CustomImageView iconLogoPoster,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView posterImage,
            android.widget.FrameLayout titleLayout,
            android.widget.ProgressBar progressBreakpoint,
            vn.brivinia.mytvb2c.widget.CustomTextView titleText,
            vn.brivinia.mytvb2c.widget.CustomTextView txt) {
        // localFieldCount goes to ViewDataBinding unchanged; it is how many observable fields the
        // subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.alarmGif = alarmGif;
        this.eventIcon = eventIcon;
        this.eventStateView = eventStateView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.groupEvent = groupEvent;
        this.rootLayout = rootLayout;
        this.iconLogoPoster = iconLogoPoster;
        this.iconTopten = iconTopten;
        this.posterImage = posterImage;
        this.titleLayout = titleLayout;
        this.progressBreakpoint = progressBreakpoint;
        this.titleText = titleText;
        this.txt = txt;
    }

    /**
     * The subclass decides what it stores and which views it refreshes.
     */
    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
