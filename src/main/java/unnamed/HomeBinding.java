/*
 * Abstract data-binding base for a screen with a poster image, two containers, a vertical grid and
 * six text views. The constructor passes the binding, root and field id to ViewDataBinding and
 * then stores each view as given. Subclasses implement setView to supply the
 * TransactionHistoryFragment used as the binding variable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class HomeBinding extends ViewDataBinding {
	
	public final CustomImageView posterImage;
	public final LinearLayoutCompat leftContainer;
	public final LinearLayoutCompat rightContainer;
	public final CustomVerticalGridView gridView;
	public final CustomTextView titleText;
	public final CustomTextView subtitleText;
	public final CustomTextView durationText;
	public final CustomTextView ratingText;
	public final CustomTextView genreText;
	public final CustomTextView descriptionText;
	/**
	 * Binding variable that is set only through a subclass's setView. It is null until then, since
	 * nothing here assigns it.
	 */
	public TransactionHistoryFragment viewModel;

	public HomeBinding(Object binding, View root, int localFieldId, CustomImageView posterImage,
			LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, CustomVerticalGridView gridView,
			CustomTextView titleText, CustomTextView subtitleText, CustomTextView durationText,
			CustomTextView ratingText, CustomTextView genreText, CustomTextView descriptionText) {
		super(binding, root, localFieldId);
		this.posterImage = posterImage;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.gridView = gridView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.durationText = durationText;
		this.ratingText = ratingText;
		this.genreText = genreText;
		this.descriptionText = descriptionText;
	}

	public abstract void setView(TransactionHistoryFragment applyView);
}
