/*
 * View binding for a points and membership panel. inflate builds the layout against the parent,
 * attaches it only if asked, and hands the root to bind. bind looks up each child by id under the
 * root and stores the references in final fields through the private constructor. getRoot returns
 * the same root that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed references to the views of v_point (InfoFragment): the member block (phone, points, rank,
 * rank icon), the info list with its description and the advice line.
 */
public final class VPointBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout layoutMember;
    public final CustomTextView tvMember;
    public final CustomTextView tvPoint;
    public final CustomTextView tvRank;
    public final ImageView ivIcon;
    public final LinearLayout containerInfo;
    public final RecyclerView rvInfo;
    public final CustomTextView tvDescription;
    public final CustomTextView tvAdvise;

    /**
     * Private, so instances come only from bind, which finds every view.
     */
    private VPointBinding(ConstraintLayout rootView, ConstraintLayout layoutMember, CustomTextView tvMember,
            CustomTextView tvPoint, CustomTextView tvRank, ImageView ivIcon, LinearLayout containerInfo,
            RecyclerView rvInfo, CustomTextView tvDescription, CustomTextView tvAdvise) {
        this.rootView = rootView;
        this.layoutMember = layoutMember;
        this.tvMember = tvMember;
        this.tvPoint = tvPoint;
        this.tvRank = tvRank;
        this.ivIcon = ivIcon;
        this.containerInfo = containerInfo;
        this.rvInfo = rvInfo;
        this.tvDescription = tvDescription;
        this.tvAdvise = tvAdvise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies its layout params while the inflater leaves attaching to the
        // next step, so bind always runs on the standalone root.
        View root = inflater.inflate(R.layout.v_point, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VPointBinding bind(View root) {
        // The root must be a ConstraintLayout, or the cast throws. findChildViewById is generic,
        // so each result takes the type of its constructor parameter, and a view whose real class
        // differs fails with ClassCastException.
        return new VPointBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.layout_member),
                ViewBindings.findChildViewById(root, R.id.tv_member),
                ViewBindings.findChildViewById(root, R.id.tv_point),
                ViewBindings.findChildViewById(root, R.id.tv_rank),
                ViewBindings.findChildViewById(root, R.id.iv_icon),
                ViewBindings.findChildViewById(root, R.id.container_info),
                ViewBindings.findChildViewById(root, R.id.rv_info),
                ViewBindings.findChildViewById(root, R.id.tv_description),
                ViewBindings.findChildViewById(root, R.id.tv_advise));
    }
}
