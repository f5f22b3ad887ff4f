/*
 * Works like ClickHandler with the roles renamed. The listener interface is nested here under the
 * name ClickHandler, so inside this file that name means the nested interface, not the class of
 * the same name.
 */
package unnamed;

import android.view.View;

/**
 * The click callback the data binding plugin generates for layouts with android:onClick
 * expressions (the form some bindings name with a nested ClickHandler): forwards a click to the
 * binding with the id of the expression that was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
