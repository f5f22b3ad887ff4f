/*
 * Declares the typed view references for a screen with a title, a poster image, a vertical and a
 * horizontal grid, a footer text and two included layouts. The included layouts are held as their
 * own bindings, headerPanel and footerPanel. A concrete subclass finds these views in the inflated
 * root and passes them to the constructor. The constructor forwards the root and observed-field
 * count to ViewDataBinding and stores each reference once.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class GridScreenBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final ItemBinding headerPanel;

  public final CustomImageView posterImage;

  public final CustomVerticalGridView verticalGrid;

  public final CustomHorizontalGridView horizontalGrid;

  public final HomeSearchViewBinding footerPanel;

  public final CustomTextView footerText;

  public GridScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, ItemBinding headerPanel, CustomImageView posterImage,
      CustomVerticalGridView verticalGrid, CustomHorizontalGridView horizontalGrid,
      HomeSearchViewBinding footerPanel, CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerPanel = headerPanel;
    this.posterImage = posterImage;
    this.verticalGrid = verticalGrid;
    this.horizontalGrid = horizontalGrid;
    this.footerPanel = footerPanel;
    this.footerText = footerText;
  }
}
