/*
 * Holds the views of a survey question screen and a QuestionSurveyModel slot. The views are set
 * once through the constructor. The model can arrive only through a subclass's setModel, because
 * no code here assigns mModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of QuestionSurveyBinding (the data binding plugin generates it from the layout; written from
 * what QuestionSurveyBinding passes to it and uses).
 */
public abstract class BaseQuestionSurveyBinding extends ViewDataBinding {
    /**
     * The four navigation buttons are plain android Button, not the CustomButton type used in the
     * other bindings.
     */
    public final android.widget.Button btnDone;
    public final android.widget.Button btnExit;
    public final android.widget.Button btnNext;
    public final android.widget.Button btnPrev;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icCheckSurvey;
    public final vn.brivinia.mytvb2c.widget.CustomTextView messageSuccess;
    /**
     * rvOptions is a RecyclerView, so it shows nothing until an adapter and a layout manager are
     * given to it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textQuestion;

    /**
     * Stays null until a subclass's setModel stores a value, because this class never writes it.
     */
    protected vn.brivinia.mytvb2c.model.QuestionSurveyModel mModel;

    protected BaseQuestionSurveyBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnDone,
            android.widget.Button btnExit,
            android.widget.Button btnNext,
            android.widget.Button btnPrev,
            vn.brivinia.mytvb2c.widget.CustomImageView icCheckSurvey,
            vn.brivinia.mytvb2c.widget.CustomTextView messageSuccess,
            androidx.recyclerview.widget.RecyclerView rvOptions,
            vn.brivinia.mytvb2c.widget.CustomTextView textQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.btnExit = btnExit;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.icCheckSurvey = icCheckSurvey;
        this.messageSuccess = messageSuccess;
        this.rvOptions = rvOptions;
        this.textQuestion = textQuestion;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.model.QuestionSurveyModel value);

    /**
     * Because this returns false, a generic setter call never reaches setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
