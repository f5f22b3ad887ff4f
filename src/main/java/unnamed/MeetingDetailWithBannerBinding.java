/*
 * Abstract binding for the fragment_vnpt_meeting_detail_with_banner layout. It holds thirteen
 * views: a banner image, a horizontal grid, five guidelines and six text views. The constructor
 * stores the views a subclass passes in. The static inflate methods inflate the layout through
 * ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class MeetingDetailWithBannerBinding extends ViewDataBinding {

    public final CustomImageView bannerImage;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final CustomHorizontalGridView gridView;
    public final Guideline guidelineCenter;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView infoView;
    public final CustomTextView timeView;
    public final CustomTextView descriptionView;
    public final CustomTextView actionView;

    /**
     * Each view argument is stored unchanged in the field of the same role, so a subclass must
     * pass the views in exactly this order.
     */
    public MeetingDetailWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView bannerImage
            , Guideline guidelineStart
            , Guideline guidelineTop
            , Guideline guidelineEnd
            , Guideline guidelineBottom
            , CustomHorizontalGridView gridView
            , Guideline guidelineCenter
            , CustomTextView titleView
            , CustomTextView subtitleView
            , CustomTextView infoView
            , CustomTextView timeView
            , CustomTextView descriptionView
            , CustomTextView actionView
    ) {
        // The bindingComponent, root and _localFieldCount values go to ViewDataBinding, which
        // tracks that many observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.gridView = gridView;
        this.guidelineCenter = guidelineCenter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.timeView = timeView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
    }


    public static MeetingDetailWithBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Always continues with a null component, so the three-argument form behaves the same as
        // calling the four-argument form with null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MeetingDetailWithBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast assumes
        // that binding is a MeetingDetailWithBannerBinding. When attachToRoot is true, the
        // inflated view is added to root.
        return ((MeetingDetailWithBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vnpt_meeting_detail_with_banner, root, attachToRoot, component));
    }
}
