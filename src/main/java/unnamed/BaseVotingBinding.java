/*
 * Data-binding class for the voting layout. It keeps one final reference for each view of the
 * inflated layout, including a nested CategoryItemBinding, plus the VotingModel.Question being
 * shown. Subclasses pass those views in through the constructor and implement setModel to push a
 * question into them. Both static inflate methods inflate R.layout.layout_voting through
 * ViewDataBinding.inflateInternal and cast the result to this type, so the layout's generated
 * binding must extend this class. Binding by variable id is turned off, so a model reaches the
 * views only through setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomWebView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.model.VotingModel;
import androidx.databinding.DataBindingUtil;

public abstract class BaseVotingBinding extends ViewDataBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button closeButton;
    public final ConstraintLayout contentLayout;
    public final CustomInputView answerInput;
    public final CustomInputView commentInput;
    public final CustomImageView imageTop;
    public final CustomImageView imageBottom;
    public final CustomImageView imageLeft;
    public final CustomImageView imageRight;
    public final CustomImageView imageCenter;
    /**
     * Holds the binding of an included layout, so that layout's views are reached through this
     * object and not as direct fields here.
     */
    public final CategoryItemBinding includedLayout;
    public final LinearLayoutCompat optionsContainer;
    public final ConstraintLayout resultLayout;
    public final View separatorTop;
    public final View separatorBottom;
    public final CustomHorizontalGridView optionsGrid;
    public final CustomHorizontalGridView resultsGrid;
    public final CustomTextView titleText;
    public final CustomTextView questionText;
    public final CustomTextView descriptionText;
    public final CustomTextView countText;
    public final CustomWebView webView;
    public final CustomTextView noteText;
    public final CustomTextView statusText;
    public final CustomTextView hintText;
    public final ConstraintLayout rootLayout;

    /**
     * Not final, unlike the view fields, and null until something assigns it.
     */
    public VotingModel.Question model;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * each view. Because the fields are final, a binding keeps the same views for its whole life.
     * rootLayout comes first in the parameter list but is assigned last, which changes nothing
     * because nothing reads the fields during construction.
     */
    public BaseVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary,
            Button cancelButton, Button confirmButton, Button closeButton, ConstraintLayout contentLayout,
            CustomInputView answerInput, CustomInputView commentInput, CustomImageView imageTop,
            CustomImageView imageBottom, CustomImageView imageLeft, CustomImageView imageRight,
            CustomImageView imageCenter, CategoryItemBinding includedLayout, LinearLayoutCompat optionsContainer,
            ConstraintLayout resultLayout, View separatorTop, View separatorBottom,
            CustomHorizontalGridView optionsGrid, CustomHorizontalGridView resultsGrid, CustomTextView titleText,
            CustomTextView questionText, CustomTextView descriptionText, CustomTextView countText,
            CustomWebView webView, CustomTextView noteText, CustomTextView statusText, CustomTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.answerInput = answerInput;
        this.commentInput = commentInput;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.includedLayout = includedLayout;
        this.optionsContainer = optionsContainer;
        this.resultLayout = resultLayout;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.optionsGrid = optionsGrid;
        this.resultsGrid = resultsGrid;
        this.titleText = titleText;
        this.questionText = questionText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.webView = webView;
        this.noteText = noteText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
    }

    /**
     * Each subclass decides how the question is stored and written into the views.
     */
    public abstract void setModel(VotingModel.Question model);

    /**
     * inflateInternal inflates layout_voting into root, attaching it only when attachToRoot is
     * true. The cast throws ClassCastException if the layout's generated binding is not a
     * BaseVotingBinding.
     */
    @Deprecated
    public static BaseVotingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (BaseVotingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_voting, root,
                attachToRoot, component);
    }

    /**
     * Convenience overload that forwards to the four-argument form with a null binding component.
     */
    public static BaseVotingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Returning false tells data binding that the id was not handled, for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
