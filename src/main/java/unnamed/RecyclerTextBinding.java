/*
 * Holds a text view and a RecyclerView from a data-binding layout; the constructor hands the
 * binding component, root and local field count to ViewDataBinding and keeps both views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentText = contentText;
  }
}
