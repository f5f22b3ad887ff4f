/*
 * Data-binding base that keeps the CustomTextView passed to its constructor in the final textView
 * field, next to the root view, binding component and local field count handed to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class AbstractTextViewBinding
extends ViewDataBinding {
    public final CustomTextView textView;

    public AbstractTextViewBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView customTextView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = customTextView;
    }
}
