/*
 * Abstract data binding for a dialog layout. It exposes a button, a LinearLayoutCompat container,
 * an included PairInputBinding as content, an included PairDetailBinding2 as header, and a text
 * view. Subclasses locate these views; the constructor only stores what it is given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ChannelDialogBinding extends ViewDataBinding {
    public final CustomButton button;

    public final LinearLayoutCompat container;

    public final PairInputBinding content;

    public final PairDetailBinding2 header;

    public final CustomTextView textView;

    public ChannelDialogBinding(Object obj, View view, int i, CustomButton customButton, LinearLayoutCompat linearLayoutCompat, PairInputBinding pairInputBinding, PairDetailBinding2 pairDetailBinding2, CustomTextView customTextView) {
        super(obj, view, i);
        this.button = customButton;
        this.container = linearLayoutCompat;
        this.content = pairInputBinding;
        this.header = pairDetailBinding2;
        this.textView = customTextView;
    }

    /**
     * Returning false reports that the given variable id was not handled by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
