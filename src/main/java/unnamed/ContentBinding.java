/*
 * Abstract data-binding base that keeps references to eight views of one layout in final fields.
 * It passes the binding object, root view and local field id to ViewDataBinding and adds no
 * binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ContentBinding extends ViewDataBinding {
	
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final CustomTextView titleText;
	public final Barrier barrier;
	public final ImageView iconImage;
	public final CustomImageView logoImage;
	public final View divider;
	public final HorizontalGridView gridView;

	/**
	 * Each view argument is stored as given, with no null check, so a subclass must pass every
	 * view it found in the layout.
	 */
	public ContentBinding(Object binding, View root, int localFieldId, AppCompatButton primaryButton, 
			AppCompatButton secondaryButton, CustomTextView titleText, Barrier barrier, ImageView iconImage, 
			CustomImageView logoImage, View divider, HorizontalGridView gridView) {
		super(binding, root, localFieldId);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleText = titleText;
		this.barrier = barrier;
		this.iconImage = iconImage;
		this.logoImage = logoImage;
		this.divider = divider;
		this.gridView = gridView;
	}
}
