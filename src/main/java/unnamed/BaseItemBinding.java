/*
 * Abstract data binding class for layout_item_trend_view. It holds final references to the views
 * in that layout and four bindable variables: a drawable, a ContentModel, a corner radius and a
 * corner spec string. A concrete subclass gives these variables values through the abstract typed
 * setters. Instances come from the static inflate methods, and the shorter overload delegates to
 * the longer one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class BaseItemBinding extends ViewDataBinding {

	@NonNull
	public final GifImageView gifImage;

	@NonNull
	public final CustomImageView thumbnail;

	@NonNull
	public final CustomTextView titleText;

	@NonNull
	public final CustomTextView subtitleText;

	@NonNull
	public final LinearLayoutCompat infoLayout;

	@NonNull
	public final FrameLayout badgeContainer;

	@NonNull
	public final LinearLayoutCompat footerLayout;

	@NonNull
	public final CustomImageView iconOne;

	@NonNull
	public final CustomImageView iconTwo;

	@NonNull
	public final CustomImageView iconThree;

	@NonNull
	public final FrameLayout overlayContainer;

	@NonNull
	public final CustomTextView label;

	@NonNull
	public final CustomTextView caption;

	/**
	 * The four bindable fields below start as null and are written only through the matching
	 * abstract setters, which a concrete subclass implements.
	 */
	@Bindable
	public Drawable mResource;

	@Bindable
	public ContentModel mModel;

	@Bindable
	public Float mRadius;

	@Bindable
	public String mCorners;

	/**
	 * Takes views that have already been found in the inflated root and keeps each one in its own
	 * field. The first three arguments go straight to ViewDataBinding.
	 */
	public BaseItemBinding(
	final Object _bindingComponent,
	final View _root,
	final int _localFieldCount,
	final GifImageView gifImage,
	final CustomImageView thumbnail,
	final CustomTextView titleText,
	final CustomTextView subtitleText,
	final LinearLayoutCompat infoLayout,
	final FrameLayout badgeContainer,
	final LinearLayoutCompat footerLayout,
	final CustomImageView iconOne,
	final CustomImageView iconTwo,
	final CustomImageView iconThree,
	final FrameLayout overlayContainer,
	final CustomTextView label,
	final CustomTextView caption
	) {
		// ViewDataBinding must be set up with the component, root view and local field count
		// before the view fields are assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.gifImage = gifImage;
		this.thumbnail = thumbnail;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.infoLayout = infoLayout;
		this.badgeContainer = badgeContainer;
		this.footerLayout = footerLayout;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.overlayContainer = overlayContainer;
		this.label = label;
		this.caption = caption;
	}

	public abstract void setResource(@Nullable Drawable resource);

	public abstract void setModel(@Nullable ContentModel model);

	public abstract void setRadius(@Nullable Float radius);

	public abstract void setCorners(@Nullable String corners);

	@Nullable
	public static BaseItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component, so the component from the four-argument overload is
		// never supplied here.
		return inflate(inflater, root, attachToRoot, null);
	}

	@Nullable
	@Deprecated
	public static BaseItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final Object component) {
		// inflateInternal inflates layout_item_trend_view and, when attachToRoot is true, adds it
		// to root. The result is marked nullable, so callers must check it.
		return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.layout_item_trend_view, root, attachToRoot, component);
	}

    /**
     * Returning false tells the data binding framework that the variable id was not handled, for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
