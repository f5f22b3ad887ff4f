/*
 * Inflates the home search entry's layout into this frame and adds no behaviour of its own.
 */
package vn.brivinia.mytvb2c.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.HomeSearchViewBinding;

/**
 * The search entry at the top of the EMC home and channel home: a search icon and its text
 * (layout_home_search_view). The screens only show, hide, focus and click it.
 */
public class HomeSearchView extends FrameLayout {
    private final HomeSearchViewBinding binding;

    public HomeSearchView(Context context) {
        this(context, null);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end in this one, so the layout is inflated exactly once whichever
     * constructor code or XML uses.
     */
    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HomeSearchViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
