/*
 * One instance is made per clickable view, with the source id fixed at construction. A single
 * binding can then implement Listener once and tell which view fired from the id it gets back
 * along with the clicked view.
 */
package unnamed;

import android.view.View;

/**
 * The click callback the data binding plugin generates for layouts with android:onClick
 * expressions: forwards a click to the binding with the id of the expression that was clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
