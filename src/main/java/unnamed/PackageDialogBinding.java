/*
 * Holds the view references for a dialog layout with title, name and description texts and a logo
 * image. It also carries two bound variables, a DialogData and a PackagesInfo, each with an
 * abstract setter for the concrete binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.model.PackagesInfo;

public abstract class PackageDialogBinding extends ViewDataBinding {
  public final CustomTextView descriptionText;

  public final CustomImageView logoImage;

  public final CustomTextView nameText;

  public final CustomTextView titleText;

  /**
   * Both variable fields are public and start as null until a value is stored.
   */
  public DialogData mDialog;

  public PackagesInfo mData;

  public PackageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView descriptionText, CustomImageView logoImage, CustomTextView nameText,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  public abstract void setDialog(DialogData dialog);

  public abstract void setData(PackagesInfo data);

    /**
     * Returning false means setVariable by id never reaches setDialog or setData.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
