/*
 * Abstract data-binding base that holds a horizontal grid list and a title text view for its
 * subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
	
	public final CustomHorizontalGridView suggestionList;
	public final CustomTextView titleText;

	public RecyclerBindingBase2(Object bindingComponent, View root, int localFieldCount
		, CustomHorizontalGridView suggestionList
		, CustomTextView titleText
	) {
		// localFieldCount is the number of observable fields a subclass tracks; it is passed
		// straight to ViewDataBinding.
		super(bindingComponent, root, localFieldCount);
		this.suggestionList = suggestionList;
		this.titleText = titleText;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
