/*
 * Concrete data binding for a payment screen with a phone-number field and an on-screen digit
 * keypad. The static table maps 35 view ids to slots 1 to 35, and mapBindings fills a 36-slot
 * array in which slot 0 is the root. The second constructor hands these slots to the superclass in
 * the order of its parameters. Because the layout has no variables, the dirty flag only records
 * that a rebind was requested, and executeBindings simply clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneInputBinding extends PaymentMytvProductBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table, filled once when the class loads. Its slot numbers must stay in step with
   * the bindings[] indices that the constructor below reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.group_1, 1);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.title_group1, 2);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_product_name, 3);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_product_name, 4);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_product_time, 5);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_product_time, 6);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_product_payment_method, 7);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_product_payment_method, 8);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.divider_1, 9);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_product_price, 10);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_product_price, 11);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_promotion, 12);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_promotion, 13);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.divider_2, 14);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.label_total_cost, 15);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.value_total_cost, 16);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.divider_3, 17);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.text_note, 18);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.group_2, 19);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.title_group2, 20);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.input_phone, 21);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.group_keyboard, 22);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn1, 23);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn2, 24);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn3, 25);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn4, 26);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn5, 27);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn6, 28);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn7, 29);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn8, 30);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn9, 31);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn0, 32);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn_delete, 33);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_back, 34);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_ok, 35);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports work even before invalidateAll
   * in the constructor sets the flag to 1.
   */
  public long mDirtyFlags = -1;

  public PhoneInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 36 must be at least the highest slot, 35, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  public PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameter order. btn0 comes first from slot
    // 32, then btn1 to btn9 from slots 23 to 31, then the delete image, the back and OK buttons,
    // the dividers, the groups and the labels. The 0 is the observable local field count, because
    // nothing here is observed.
    super(bindingComponent, root, 0
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[32]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[23]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[24]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[25]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[26]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[27]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[28]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[29]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[30]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[31]
        , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[33]
        , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[34]
        , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[35]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[21]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[10]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[12]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[18]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[20]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[8]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[11]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[13]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[16]
    );
    // Sets this view's tag to null; setRootTag then records this binding on root, and
    // invalidateAll marks the binding dirty and requests the first rebind.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of the
    // flag cannot interleave.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no variables or expressions to apply, so a bind pass only clears the flag.
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
