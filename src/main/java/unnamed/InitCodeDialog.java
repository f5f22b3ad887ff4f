/*
 * A screen uses this dialog by subclassing it with its own onInitCodeClick. setupViews hands this
 * instance to the binding, and the layout's buttons call it for dismiss and for the init-code
 * action.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;

/**
 * The init-code dialog of layout dialog_init_code, bound through DialogInitCodeBinding: the skip
 * button dismisses it, the init-code button calls onInitCodeClick, which the screen showing the
 * dialog supplies.
 */
public abstract class InitCodeDialog extends BaseDialogFragment<DialogInitCodeBinding> {

    @Override
    public int layoutId() {
        return R.layout.dialog_init_code;
    }

    @Override
    public void setupViews() {
        getBinding().setDialog(this);
    }

    /** Called when the init-code button is clicked. */
    public abstract void onInitCodeClick();
}
