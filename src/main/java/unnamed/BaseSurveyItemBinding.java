/*
 * Holds a survey item's banner image and centre guideline, plus a SurveyModel slot that only a
 * subclass's setModel can fill.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SurveyItemBinding (the data binding plugin generates it from the layout; written from
 * what SurveyItemBinding passes to it and uses).
 */
public abstract class BaseSurveyItemBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageBanner;
    /**
     * A Guideline draws nothing. It is a position marker that other views are constrained to, so
     * moving it shifts them.
     */
    public final androidx.constraintlayout.widget.Guideline lineCenter;

    /**
     * Named model, unlike mModel in the question survey binding. It stays null until a subclass
     * stores a value.
     */
    protected vn.brivinia.mytvb2c.model.SurveyModel model;

    protected BaseSurveyItemBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imageBanner,
            androidx.constraintlayout.widget.Guideline lineCenter) {
        super(bindingComponent, root, localFieldCount);
        this.imageBanner = imageBanner;
        this.lineCenter = lineCenter;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.model.SurveyModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
