/*
 * Holds direct references to the channel list screen's views, looked up once from an inflated
 * layout so callers avoid repeated lookups. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and then hands the root to bind. bind finds each required
 * child by id in a fixed order and builds the binding through the private constructor. The first
 * id that cannot be found stops the chain, and its resource name goes into the thrown exception.
 * getRoot returns the root layout the binding was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Typed references to the views of fragment_channel_list (ChannelListFragment2): the search box,
 * the category row, the channel grid with its empty text and paging arrows, and the back button.
 */
public final class FragmentChannelListBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind casts the passed view to this type, so
     * the layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final View backButton;
    public final RecyclerView categoryRecycler;
    public final CustomVerticalGridView channelListRecycler;
    public final CustomTextView emptyView;
    public final ImageView nextPageButton;
    public final ImageView prevPageButton;
    public final CustomTextView searchEditText;
    public final ImageView searchIcon;

    private FragmentChannelListBinding(ConstraintLayout rootView, View backButton, RecyclerView categoryRecycler,
            CustomVerticalGridView channelListRecycler, CustomTextView emptyView, ImageView nextPageButton,
            ImageView prevPageButton, CustomTextView searchEditText, ImageView searchIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.categoryRecycler = categoryRecycler;
        this.channelListRecycler = channelListRecycler;
        this.emptyView = emptyView;
        this.nextPageButton = nextPageButton;
        this.prevPageButton = prevPageButton;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root itself rather
        // than the parent, and adding it afterwards keeps that true for bind. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails naming the id when a view is missing. */
    public static FragmentChannelListBinding bind(View rootView) {
        // id always holds the id currently being looked up, so after a failed lookup the code
        // below still knows which one failed. For example, if search_edit_text is missing, id
        // equals R.id.search_edit_text when the nested checks fall through.
        int id = R.id.back_button;
        View backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.category_recycler;
            RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler != null) {
                id = R.id.channel_list_recycler;
                CustomVerticalGridView channelListRecycler = ViewBindings.findChildViewById(rootView, id);
                if (channelListRecycler != null) {
                    id = R.id.empty_view;
                    CustomTextView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        id = R.id.next_page_button;
                        ImageView nextPageButton = ViewBindings.findChildViewById(rootView, id);
                        if (nextPageButton != null) {
                            id = R.id.prev_page_button;
                            ImageView prevPageButton = ViewBindings.findChildViewById(rootView, id);
                            if (prevPageButton != null) {
                                id = R.id.search_edit_text;
                                CustomTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
                                if (searchEditText != null) {
                                    id = R.id.search_icon;
                                    ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (searchIcon != null) {
                                        // Reached only when all eight lookups returned views. The
                                        // cast throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new FragmentChannelListBinding((ConstraintLayout) rootView, backButton,
                                                categoryRecycler, channelListRecycler, emptyView, nextPageButton,
                                                prevPageButton, searchEditText, searchIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing numeric id into its resource name, so the message names the layout id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
