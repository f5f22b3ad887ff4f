/*
 * Binds one package list item from a Packages object and an adapter. setData and setAdapter store
 * their value, set a dirty bit under the instance lock and request a rebind. executeBindings later
 * copies and clears those bits and updates only the views they cover. Bit 1 marks new data, bit 2
 * a new adapter and bit 4 a full invalidation. The package name, status text, note visibility, and
 * the action's label and visibility come from the bound data. A click on layoutItem passes the
 * current data to the adapter's item-click function.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.Packages;

public class PackageItemBinding extends ItemBuyPackageBinding implements ClickListener.ClickHandler{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    public long mDirtyFlags;

    static {
        // Views listed here get binding slots 6 to 12 but no bound values.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPackageIcon, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.layout_footer, 11);
        sViewsWithIds.put(R.id.view_focus_border, 12);
    }

    public PackageItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 13 is the total slot count: slots 0 to 5 are tagged views, 6 to 12 come from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to its view type, so the slot order must match what mapBindings produced;
     * the views from slots 0 to 5 then have their tags cleared.
     */
    public PackageItemBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (CustomTextView) objs[4],
                (View) objs[7],
                (AppCompatImageView) objs[6],
                (LinearLayoutCompat) objs[1],
                (FrameLayout) objs[8],
                (View) objs[9],
                (CustomTextView) objs[3],
                (CustomTextView) objs[5],
                (CustomTextView) objs[2],
                (FrameLayout) objs[10],
                (FrameLayout) objs[11],
                (View) objs[12]);
        // Any nonzero value makes hasPendingBindings true; invalidateAll at the end of the
        // constructor overwrites it with 4.
        this.mDirtyFlags = -1L;
        this.txtAction.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) objs[0];
        this.mboundView0.setTag(null);
        this.txtPackageStatus.setTag(null);
        this.txtNote.setTag(null);
        this.txtPackageName.setTag(null);
        setRootTag(view);
        // The listener is given callback id 1, and the click handler ignores the id because this
        // binding has only one callback.
        this.mCallback = new ClickListener(this, 1);
        // Schedules the first executeBindings, which runs with flags 4, so it fills every text and
        // also attaches the click listener.
        invalidateAll();
    }

    /**
     * Always returns false, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs at the same time sets
        // its bit for the next pass and the bit is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str7 = null;
        String str = null;
        String str4 = null;
        boolean z = false;
        int i = 0;
        Integer num = null;
        Packages packages = this.mData;
        // Mask 5 means bit 1 (new data) or bit 4 (invalidation). For example, flags 4 give 4 & 5 =
        // 4, so a full invalidation also reloads every text.
        long j2 = dirtyFlags & 5;
        // 8 is View.GONE, and it stays the action's visibility unless the status is 1 or 2.
        int i2 = 8;
        int i3 = 0;
        boolean z2 = false;
        if (j2 !=0) {
            boolean isEmpty;
            String packageNote = null;
            // With null data all four values stay null, so the texts are cleared and the note
            // stays visible.
            if (packages != null) {
                packageNote = packages.getPackageNote();
                str7 = packages.getPackageName();
                str = packages.getPackageStatusText();
                num = packages.getPackageStatus();
            }
            // A null note counts as non-empty, so only an empty string hides txtNote.
            if (packageNote != null) {
                isEmpty = packageNote.isEmpty();
            } else {
                isEmpty = false;
            }
            // The bits 8 to 1024 that are OR-ed into the local flags here and below only record
            // which branch was taken; no later test in this method reads them, since those tests
            // use masks 5 and 4.
            if (j2 !=0) {
                long j;
                if (isEmpty) {
                    j = 1024L;
                } else {
                    j = 512L;
                }
                dirtyFlags |= j;
            }
            // toUpperCase with no argument uses the default locale.
            if (str7 != null) {
                str7 = str7.toUpperCase();
            }
            // A null status unboxes to 0, which matches neither 1 nor 2, so the action gets no
            // flag set and is hidden.
            int safeUnbox = ViewDataBinding.safeUnbox(num);
            if (isEmpty) {
                i = 8;
            } else {
                i = 0;
            }
            if (safeUnbox == 1) {
                z = true;
            } else {
                z = false;
            }
            if (safeUnbox == 2) {
                z2 = true;
            } else {
                z2 = false;
            }
            if ((dirtyFlags & 5) != 0) {
                long j5;
                if (z) {
                    j5 = 16;
                } else {
                    j5 = 8;
                }
                dirtyFlags |= j5;
            }
            if ((dirtyFlags & 5) !=0) {
                long j4;
                if (z2) {
                    j4 = 64;
                } else {
                    j4 = 32;
                }
                dirtyFlags |= j4;
            }

            // Status 2 picks the first of two fixed labels; every other status, including 1, gets
            // the second one.
            if (z2) {
                str4 = "H\u1ee7y g\u00f3i";
            } else {
                str4 = "Mua g\u00f3i";
            }
        }
        // The action button is visible for status 1 or 2
        boolean z4 = true;
        // For status 1, z4 stays true; otherwise it takes z2, so status 2 gives visibility 0 and
        // status 3 gives 8.
        if ((dirtyFlags & 5) != 0) {
            if (!z) {
                z4 = z2;
            }
            if ((dirtyFlags & 5) != 0) {
                long j3;
                if (z4) {
                    j3 = 256;
                } else {
                    j3 = 128;
                }
                dirtyFlags |= j3;
            }
            if (z4) {
                i2 = 0;
            }
            i3 = i2;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.txtAction, str4);
            this.txtAction.setVisibility(i3);
            TextViewBindingAdapter.setText(this.txtPackageStatus, str);
            this.txtNote.setVisibility(i);
            TextViewBindingAdapter.setText(this.txtPackageName, str7);
        }
        // Only a full invalidation reattaches the listener, and setData alone (bit 1) leaves it in
        // place; the adapter itself is read when a click happens.
        if ((dirtyFlags & 4) != 0) {
            this.layoutItem.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        // Adapter and data are read when the click happens, so later setAdapter or setData calls
        // take effect without a rebind; null data is passed on as it is.
        PackageAdapter adapter = this.mAdapter;
        Packages packages = this.mData;
        if (adapter != null) {
            kotlin.jvm.functions.Function1<Packages, kotlin.Unit> onItemClick = adapter.getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke(packages);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including bits not yet handled by
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits 1 and 2 are replaced; no work is
            // lost, because 4 also matches mask 5.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable PackageAdapter packageAdapter) {
        // Bit 2 is set here, but executeBindings tests no mask that contains 2, so a new adapter
        // changes no view and is first used on the next click.
        this.mAdapter = packageAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Packages packages) {
        // Bit 1 makes the next executeBindings reload the texts and visibilities, but not the
        // click listener.
        this.mData = packages;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
