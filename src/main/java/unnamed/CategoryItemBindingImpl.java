/*
 * A binding with no variables. Only the root layout is passed up to the base class, every other
 * view as null, and each hook reports that there is nothing to do.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation of CategoryItemBinding for layout_keyboard_voting, the keyboard area that layout_voting includes
 * (VotingQuestionBinding's included binding): it holds only its root, rootLayout, and binds nothing; the text and
 * image views are not in that layout.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding {

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null, null, null, null, null, (LinearLayoutCompat) root);
        // The root's tag is cleared first; setRootTag then records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and because executeBindings is empty, nothing changes on
        // screen.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is never anything to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
