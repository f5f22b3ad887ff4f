/*
 * Abstract data-binding base for a dialog with a confirm button and a radio group of two options.
 * Subclasses supply setDialog, which receives the DialogState bound to the layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
	
	public final Button confirmButton;
	public final RadioGroup optionGroup;
	public final RadioButton optionOne;
	public final RadioButton optionTwo;
	/**
	 * Binding variable. Nothing in this class assigns it, so it stays null until a subclass sets
	 * it.
	 */
	public DialogState dialog;

	public DialogBinding2(Object binding, View root, int localFieldId,
			Button confirmButton, RadioGroup optionGroup,
			RadioButton optionOne, RadioButton optionTwo) {
		super(binding, root, localFieldId);
		this.confirmButton = confirmButton;
		this.optionGroup = optionGroup;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
	}

	public abstract void setDialog(DialogState applyDialog);
}
