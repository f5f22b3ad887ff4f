/*
 * Binds a conference list item layout, made of a thumbnail, a content layout and a title text, to
 * a TeleConferenceHomeModel. Callers create it through the static inflate methods, which hand the
 * layout resource to the data binding framework; subclasses implement setModel to push a model
 * into the views. The model and placeholder fields are plain mutable state left for those
 * subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemConferenceTvBinding extends ViewDataBinding {
   public final LinearLayoutCompat contentLayout;
   public final CustomImageView thumbnailImage;
   public final CustomTextView titleText;
   public TeleConferenceHomeModel model;
   public Drawable placeholder;

   /**
    * The parameter order differs from the field order: thumbnail first, then content layout, then
    * title, so callers must pass views in this order.
    */
   public ItemConferenceTvBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomImageView thumbnailImage,
                                     LinearLayoutCompat contentLayout,
                                     CustomTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.thumbnailImage = thumbnailImage;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
   }

   public abstract void setModel(TeleConferenceHomeModel model);

   /**
    * Inflates the item layout without a binding component.
    */
   @NonNull
   public static ItemConferenceTvBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      // Delegates with a null binding component, so no custom component is passed on.
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Inflates the item layout with the given binding component.
    */
   @NonNull
   @Deprecated
   public static ItemConferenceTvBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent,
                                                 @Nullable Object bindingComponent
   ) {
      // Inflates the fixed conference item layout; attachToParent decides whether the new root is
      // added to parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_in_conference_tv, parent, attachToParent, bindingComponent);
   }
}
