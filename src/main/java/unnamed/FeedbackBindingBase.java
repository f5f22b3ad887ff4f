/*
 * Data binding base for one feedback row: it holds the row's message text view and passes the
 * binding component, root and local field count to ViewDataBinding unchanged.
 * FeedbackOptionAdapter writes the text itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of FeedbackBinding (the data binding plugin generates it from the layout; written from
 * what FeedbackBinding passes to it and uses).
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtMessageFeedback;

    protected FeedbackBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView txtMessageFeedback) {
        super(bindingComponent, root, localFieldCount);
        // Final field set once here, so the text view behind a binding never changes.
        this.txtMessageFeedback = txtMessageFeedback;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
