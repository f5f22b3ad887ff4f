/*
 * Holds the views of a layout with a header text, a container, an included item binding, a
 * recycler view and an empty-state text. It declares no bound variables.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  /**
   * Despite its name, this field is the binding of an included layout, not a RecyclerView adapter.
   */
  public final ItemBinding adapter;

  public final LinearLayoutCompat container;

  public final CustomTextView emptyText;

  public final CustomTextView headerText;

  public final RecyclerView recyclerView;

  /**
   * Parameter order differs from field declaration order, so callers must pass views in the order
   * listed here.
   */
  public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView headerText, LinearLayoutCompat container, ItemBinding adapter,
      RecyclerView recyclerView, CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.container = container;
    this.adapter = adapter;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
