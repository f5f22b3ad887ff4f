/*
 * Holds references to twenty-six letter-key text views and a root layout, wired up through the
 * data-binding runtime. The static table maps each key's view ID to its slot in a bindings array.
 * The first constructor fills that 27-slot array with mapBindings, and the second casts slots 1–26
 * to the keys and slot 0 to the root layout. No data is bound, so executeBindings only clears the
 * dirty flags that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

public class AlphabetKeyboardBinding extends ScreenLabelsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass;
   * invalidateAll then narrows it to the single bit 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Slot 0 has no entry here, yet the second constructor reads it as the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnA, 1);
    sViewsWithIds.put(R.id.btnB, 2);
    sViewsWithIds.put(R.id.btnC, 3);
    sViewsWithIds.put(R.id.btnD, 4);
    sViewsWithIds.put(R.id.btnE, 5);
    sViewsWithIds.put(R.id.btnF, 6);
    sViewsWithIds.put(R.id.btnG, 7);
    sViewsWithIds.put(R.id.btnH, 8);
    sViewsWithIds.put(R.id.btnI, 9);
    sViewsWithIds.put(R.id.btnJ, 10);
    sViewsWithIds.put(R.id.btnK, 11);
    sViewsWithIds.put(R.id.btnL, 12);
    sViewsWithIds.put(R.id.btnM, 13);
    sViewsWithIds.put(R.id.btnN, 14);
    sViewsWithIds.put(R.id.btnO, 15);
    sViewsWithIds.put(R.id.btnP, 16);
    sViewsWithIds.put(R.id.btnQ, 17);
    sViewsWithIds.put(R.id.btnR, 18);
    sViewsWithIds.put(R.id.btnS, 19);
    sViewsWithIds.put(R.id.btnT, 20);
    sViewsWithIds.put(R.id.btnU, 21);
    sViewsWithIds.put(R.id.btnV, 22);
    sViewsWithIds.put(R.id.btnW, 23);
    sViewsWithIds.put(R.id.btnX, 24);
    sViewsWithIds.put(R.id.btnY, 25);
    sViewsWithIds.put(R.id.btnZ, 26);
  }

  public AlphabetKeyboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array length: the highest index in the table is 26, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public AlphabetKeyboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[8], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[9], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[10], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[11], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[12], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[13], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[14], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[15], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[16], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[17], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[18], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[19], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[20], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[21], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[22], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[23], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[24], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[25], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[26], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    // Clears the root layout's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
