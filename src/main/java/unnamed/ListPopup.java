/*
 * Contract for a popup backed by a ListView: show, dismiss and query visibility.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
