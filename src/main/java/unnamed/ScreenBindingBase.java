/*
 * Keeps the views of the suggestion detail layout as public final fields, so users reach each view
 * by name without lookups. A subclass finds and casts the views and passes them all to the
 * constructor. The constructor stores each argument in the field of the same name and hands
 * bindingComponent, root and the local field count to ViewDataBinding. The class binds no data
 * itself and turns down every variable id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SuggestionDetailBinding (the data binding plugin generates it from the layout; written from
 * what SuggestionDetailBinding passes to it and uses).
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so a view never changes for the
     * binding's lifetime and callers may keep these references.
     */
    public final android.widget.FrameLayout backgroundContent;
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    public final androidx.appcompat.widget.AppCompatButton btnClose;
    public final androidx.appcompat.widget.AppCompatButton btnClose1;
    public final androidx.appcompat.widget.AppCompatButton btnMoreInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconBack;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconClose;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconClose1;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconScroll;
    public final android.widget.ImageView imgAvatar;
    public final android.widget.ImageView imgAvatarInfo;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutInfo;
    public final android.view.View line1;
    public final android.view.View line2;
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView listSuggestion;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleSuggestion;
    public final vn.brivinia.mytvb2c.widget.CustomWebView txtDescription;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtInfo1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtInfo2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtInfo3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtNameSinger;

    /**
     * Arguments are positional and many share a type: four AppCompatButton, four CustomImageView,
     * two ImageView, two View and five CustomTextView. Two of the same type passed in swapped
     * order still compile but bind the wrong view, so callers must follow this parameter order
     * exactly.
     */
    protected ScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout backgroundContent,
            androidx.appcompat.widget.AppCompatButton btnBack,
            androidx.appcompat.widget.AppCompatButton btnClose,
            androidx.appcompat.widget.AppCompatButton btnClose1,
            androidx.appcompat.widget.AppCompatButton btnMoreInfo,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomImageView iconBack,
            vn.brivinia.mytvb2c.widget.CustomImageView iconClose,
            vn.brivinia.mytvb2c.widget.CustomImageView iconClose1,
            vn.brivinia.mytvb2c.widget.CustomImageView iconScroll,
            android.widget.ImageView imgAvatar,
            android.widget.ImageView imgAvatarInfo,
            androidx.appcompat.widget.LinearLayoutCompat layoutInfo,
            android.view.View line1,
            android.view.View line2,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView listSuggestion,
            vn.brivinia.mytvb2c.widget.CustomTextView titleSuggestion,
            vn.brivinia.mytvb2c.widget.CustomWebView txtDescription,
            vn.brivinia.mytvb2c.widget.CustomTextView txtInfo1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtInfo2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtInfo3,
            vn.brivinia.mytvb2c.widget.CustomTextView txtNameSinger) {
        // ViewDataBinding's constructor records the component, the root and how many observable
        // local fields the subclass tracks. The fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.backgroundContent = backgroundContent;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnClose1 = btnClose1;
        this.btnMoreInfo = btnMoreInfo;
        this.rootLayout = rootLayout;
        this.iconBack = iconBack;
        this.iconClose = iconClose;
        this.iconClose1 = iconClose1;
        this.iconScroll = iconScroll;
        this.imgAvatar = imgAvatar;
        this.imgAvatarInfo = imgAvatarInfo;
        this.layoutInfo = layoutInfo;
        this.line1 = line1;
        this.line2 = line2;
        this.listSuggestion = listSuggestion;
        this.titleSuggestion = titleSuggestion;
        this.txtDescription = txtDescription;
        this.txtInfo1 = txtInfo1;
        this.txtInfo2 = txtInfo2;
        this.txtInfo3 = txtInfo3;
        this.txtNameSinger = txtNameSinger;
    }

    /**
     * Returning false tells the caller the id was not handled, so a generic setVariable call
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
