/*
 * Adapter over an in-memory list: size and get read items, which starts empty, and
 * isImmediateNotifySupported always returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList extends BaseItemAdapter {
    public static final Boolean DEFAULT_SELECTED = Boolean.FALSE;

    public final List items;
    public final List pending;

    @Override
    public boolean isImmediateNotifySupported() {
        return true;
    }

    @Override
    public int size() {
        return items.size();
    }

    public ItemList(ItemPresenter source) {
        super(source);
        items = new ArrayList();
        pending = new ArrayList();
    }

    @Override
    public Object get(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size() - 1.
        return items.get(position);
    }
}
