package unnamed;

import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;

/**
 * Provides instances of CustomBrowseItemFocusHighlight: a shared default one, or a new one per call.
 */
public final class FocusHighlightProvider {

    public static final FocusHighlightProvider instance = new FocusHighlightProvider();
    /**
     * One shared instance with factor 4, handed out by the no-argument call.
     */
    public static final CustomBrowseItemFocusHighlight defaultHighlight = new CustomBrowseItemFocusHighlight(4, false);

    public final CustomBrowseItemFocusHighlight provideFocusHighlight() {
        return defaultHighlight;
    }

    /**
     * Builds a new highlight on every call, so callers with different factors never share state.
     */
    public final CustomBrowseItemFocusHighlight provideFocusHighlight(int zoomFactor) {
        return new CustomBrowseItemFocusHighlight(zoomFactor, false);
    }
}
