/*
 * Abstract data binding base that holds typed references to one layout's views: ten labels, two
 * panels, a poster image, three grids and two nested bindings. Subclasses look the views up and
 * hand them to the constructor, which only stores them; nothing here binds data.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class ContentGridBinding extends ViewDataBinding {
  @NonNull
  public final HomeSearchViewBinding footerBinding;

  @NonNull
  public final ItemBinding headerBinding;

  @NonNull
  public final CustomHorizontalGridView horizontalGrid;

  @NonNull
  public final CustomTextView label1;

  @NonNull
  public final CustomTextView label10;

  @NonNull
  public final CustomTextView label2;

  @NonNull
  public final CustomTextView label3;

  @NonNull
  public final CustomTextView label4;

  @NonNull
  public final CustomTextView label5;

  @NonNull
  public final CustomTextView label6;

  @NonNull
  public final CustomTextView label7;

  @NonNull
  public final CustomTextView label8;

  @NonNull
  public final CustomTextView label9;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final CustomImageView posterImage;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  @NonNull
  public final CustomVerticalGridView verticalGrid1;

  @NonNull
  public final CustomVerticalGridView verticalGrid2;

  /**
   * Arguments are positional and ordered differently from the fields: label1 to label7, the
   * panels, the header, the poster, the grids, the footer, then label8 to label10. Swapping two
   * views of the same type compiles but wires the wrong view.
   */
  public ContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView label1, CustomTextView label2, CustomTextView label3, CustomTextView label4,
      CustomTextView label5, CustomTextView label6, CustomTextView label7,
      LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, ItemBinding headerBinding,
      CustomImageView posterImage, CustomVerticalGridView verticalGrid1,
      CustomHorizontalGridView horizontalGrid, CustomVerticalGridView verticalGrid2,
      HomeSearchViewBinding footerBinding, CustomTextView label8, CustomTextView label9,
      CustomTextView label10) {
    // _localFieldCount tells ViewDataBinding how many observable fields subclasses will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.headerBinding = headerBinding;
    this.posterImage = posterImage;
    this.verticalGrid1 = verticalGrid1;
    this.horizontalGrid = horizontalGrid;
    this.verticalGrid2 = verticalGrid2;
    this.footerBinding = footerBinding;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }
}
