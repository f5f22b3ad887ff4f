/*
 * Holds typed references to every child view of the dialog_vod_kid_partitions layout, with a
 * ConstraintLayout at its root. inflate builds the layout and passes it to bind. bind looks up
 * each required child by its ID and then builds the holder through the constructor. Every field is
 * final and set once, so a holder always refers to the same views as the layout it was bound to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogVodKidPartitionsBinding implements ViewBinding {
    public final CustomTextView countryText;
    public final CustomTextView durationText;
    public final Button filterButton;
    public final LinearLayoutCompat groupInfo;
    public final ImageView imageView;
    public final CustomTextView labelPartitions;
    public final CustomTextView levelText;
    public final Guideline line;
    /**
     * Top-level view of the layout, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final CustomHorizontalGridView rvGroupPartition;
    public final CustomHorizontalGridView rvPartition;
    public final CustomTextView tvModeFilter;
    public final CustomTextView tvTitle;
    public final CustomTextView yearText;

    /**
     * The constructor takes the root first and then the children in field order, apart from the
     * root. The parameter named textView is the country label.
     */
    public DialogVodKidPartitionsBinding(ConstraintLayout constraintLayout, CustomTextView textView, CustomTextView customTextView, Button button, LinearLayoutCompat linearLayoutCompat, ImageView imageView, CustomTextView customTextView2, CustomTextView customTextView3, Guideline guideline, CustomHorizontalGridView customHorizontalGridView, CustomHorizontalGridView customHorizontalGridView2, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6) {
        this.root = constraintLayout;
        this.countryText = textView;
        this.durationText = customTextView;
        this.filterButton = button;
        this.groupInfo = linearLayoutCompat;
        this.imageView = imageView;
        this.labelPartitions = customTextView2;
        this.levelText = customTextView3;
        this.line = guideline;
        this.rvGroupPartition = customHorizontalGridView;
        this.rvPartition = customHorizontalGridView2;
        this.tvModeFilter = customTextView4;
        this.tvTitle = customTextView5;
        this.yearText = customTextView6;
    }

    /**
     * Looks up the children one at a time in a fixed order and stops at the first one that is
     * missing. Only when all thirteen lookups succeed is the root cast to ConstraintLayout, so the
     * view passed in must be the layout's root.
     */
    public static DialogVodKidPartitionsBinding bind(View view) {
        // The variable i always holds the ID currently being looked up. When a lookup fails, the
        // error message below reports that ID.
        int i = R.id.country;
        CustomTextView textView = (CustomTextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.duration;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
            if (customTextView != null) {
                i = R.id.filter_button;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (button != null) {
                    i = R.id.group_info;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat != null) {
                        i = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.label_partitions;
                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                            if (customTextView2 != null) {
                                i = R.id.level;
                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                if (customTextView3 != null) {
                                    i = R.id.line;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline != null) {
                                        i = R.id.rv_group_partition;
                                        CustomHorizontalGridView customHorizontalGridView = (CustomHorizontalGridView) ViewBindings.findChildViewById(view, i);
                                        if (customHorizontalGridView != null) {
                                            i = R.id.rv_partition;
                                            CustomHorizontalGridView customHorizontalGridView2 = (CustomHorizontalGridView) ViewBindings.findChildViewById(view, i);
                                            if (customHorizontalGridView2 != null) {
                                                i = R.id.tv_mode_filter;
                                                CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                if (customTextView4 != null) {
                                                    i = R.id.tv_title;
                                                    CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                    if (customTextView5 != null) {
                                                        i = R.id.year;
                                                        CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                        if (customTextView6 != null) {
                                                            return new DialogVodKidPartitionsBinding((ConstraintLayout) view, textView, customTextView, button, linearLayoutCompat, imageView, customTextView2, customTextView3, guideline, customHorizontalGridView, customHorizontalGridView2, customTextView4, customTextView5, customTextView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. For example, if the year view is absent, i equals
        // R.id.year, and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The layout is always inflated with attach set to false and added to the parent by hand only
     * when z is true. The parent then becomes its layout-params source, and it must be non-null
     * when z is true.
     */
    public static DialogVodKidPartitionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_vod_kid_partitions, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding happens after the view is attached, so a missing child throws even though the
        // view is already in the parent.
        return bind(viewInflate);
    }
}
