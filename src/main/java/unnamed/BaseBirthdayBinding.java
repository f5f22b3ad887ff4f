/*
 * Holds the image and title views of a birthday galaxy item and the data set on it; the subclass's
 * setData stores the BirthdayGalaxies value for binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of BirthdayGalaxyItemBinding (the data binding plugin generates it from the layout; written from
 * what BirthdayGalaxyItemBinding passes to it and uses).
 */
public abstract class BaseBirthdayBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleText;

    /**
     * The last value given to setData; null until set.
     */
    protected vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies mData;

    protected BaseBirthdayBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imageView,
            vn.brivinia.mytvb2c.widget.CustomTextView titleText) {
        // localFieldCount goes to ViewDataBinding, which tracks that many observable fields.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setData(vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
