/*
 * Abstract data-binding base for a layout with two RecyclerViews and a title. The constructor
 * forwards the base arguments to ViewDataBinding and stores the three views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final CustomTextView titleText;

  /**
   * firstList and secondList share a type, so swapping them still compiles.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
  }
}
