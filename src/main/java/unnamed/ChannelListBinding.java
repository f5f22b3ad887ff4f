/*
 * One binding base shared by two layout variants. Each constructor fills the fields its variant
 * has and sets all the rest to null, so one type can stand for either layout. Only buttonBack and
 * title exist in both. Every other field is null in one of the variants, so code that uses it must
 * check for null or know which variant it holds.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ChannelListBinding2, ChannelListBindingImpl (the data binding plugin generates it from the layout; written from
 * what ChannelListBinding2 and ChannelListBindingImpl pass to it and uses).
 */
public abstract class ChannelListBinding extends ViewDataBinding {
    /**
     * From arrowLeft to title, these fields belong to the first variant; all of them except
     * buttonBack and title are null when the second constructor builds the binding.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView arrowLeft;
    public final vn.brivinia.mytvb2c.widget.CustomImageView arrowRight;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonContinue;
    public final vn.brivinia.mytvb2c.widget.CustomVerticalGridView channelListRecycler;
    public final android.widget.FrameLayout groupContent;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView label;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textNoDataChannelList;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;
    /**
     * These three belong to the second variant, and the first constructor leaves them null.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    public final vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerChannel;
    public final androidx.appcompat.widget.LinearLayoutCompat recyclerInfo;

    /**
     * Constructor for the first variant, taking its ten views.
     */
    protected ChannelListBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView arrowLeft,
            vn.brivinia.mytvb2c.widget.CustomImageView arrowRight,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonContinue,
            vn.brivinia.mytvb2c.widget.CustomVerticalGridView channelListRecycler,
            android.widget.FrameLayout groupContent,
            vn.brivinia.mytvb2c.widget.CustomImageView icon,
            vn.brivinia.mytvb2c.widget.CustomTextView label,
            vn.brivinia.mytvb2c.widget.CustomTextView textNoDataChannelList,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.buttonBack = buttonBack;
        this.buttonContinue = buttonContinue;
        this.channelListRecycler = channelListRecycler;
        this.groupContent = groupContent;
        this.icon = icon;
        this.label = label;
        this.textNoDataChannelList = textNoDataChannelList;
        this.title = title;
        // Java requires every final field to be assigned in each constructor, which is why the
        // absent ones are set to null explicitly.
        this.main = null;
        this.recyclerChannel = null;
        this.recyclerInfo = null;
    }

    /** The views of the other layout variant (ChannelListBindingImpl); the fields it lacks stay null. */
    protected ChannelListBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            androidx.constraintlayout.widget.ConstraintLayout main,
            vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerChannel,
            androidx.appcompat.widget.LinearLayoutCompat recyclerInfo,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        // Eight first-variant fields are nulled here.
        this.arrowLeft = null;
        this.arrowRight = null;
        // buttonBack and title have the same types in both variants, so both constructors fill
        // these shared fields.
        this.buttonBack = buttonBack;
        this.buttonContinue = null;
        this.channelListRecycler = null;
        this.groupContent = null;
        this.icon = null;
        this.label = null;
        this.textNoDataChannelList = null;
        this.title = title;
        this.main = main;
        this.recyclerChannel = recyclerChannel;
        this.recyclerInfo = recyclerInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
