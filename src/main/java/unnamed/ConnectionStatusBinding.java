/*
 * Binds a connect/disconnect panel to a RemoteDeviceView. Seven views are mapped from the layout,
 * and three ClickHandler listeners carry ids 1 to 3, which _internalCallbackOnClick maps to
 * connect(1), connect(2) or disconnect. State changes only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits and applies them to the views. Bit
 * 0x1 means the view was replaced and bit 0x2 means a full invalidation; only a full invalidation
 * attaches the click listeners.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConnectionStatusBinding extends FragmentRemoteDeviceBinding implements ClickHandler.Listener {
    public final FrameLayout rootFrame;
    public final View.OnClickListener actionListener2, actionListener3, actionListener1;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    public ConnectionStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of mapped views, which fills bindings slots 0 to 6 as read by the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which still gets applied because
            // 0x2 also passes the 0x3 test and refreshes the status views along with the
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void setView(RemoteDeviceView view) {
        this.remoteDeviceFragment = view;
        synchronized (this) {
            // Bit 0x1 alone passes the 0x3 check in executeBindings, so a new view refreshes
            // visibility and text but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickHandler ids made in the constructor. The view is read into a
        // local and null-checked, so a click before setView does nothing.
        switch (sourceId) {
            case 1: {
                RemoteDeviceView remoteDeviceFragment = this.remoteDeviceFragment;
                boolean callbackRegisteredNotNull1 = remoteDeviceFragment != null;
                if (callbackRegisteredNotNull1) {
                    remoteDeviceFragment.connect(1);
                }
                break;
            }
            case 2: {
                RemoteDeviceView remoteDeviceFragment = this.remoteDeviceFragment;
                boolean callbackRegisteredNotNull1 = remoteDeviceFragment != null;
                if (callbackRegisteredNotNull1) {
                    remoteDeviceFragment.connect(2);
                }
                break;
            }
            case 3: {
                RemoteDeviceView remoteDeviceFragment = this.remoteDeviceFragment;
                boolean callbackRegisteredNotNull1 = remoteDeviceFragment != null;
                if (callbackRegisteredNotNull1) {
                    remoteDeviceFragment.disconnect();
                }
                break;
            }
        }
    }

    public ConnectionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (CustomTextView) bindings[5]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.disconnectButton.setTag(null);
        this.unpairedGroup.setTag(null);
        this.pairedGroup.setTag(null);
        this.connect1Layout.setTag(null);
        this.connect2Layout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        
        // Listeners are created before invalidateAll so the first executeBindings has them to
        // attach, and each carries the id of one case in _internalCallbackOnClick.
        this.actionListener2 = new ClickHandler(this, 2);
        this.actionListener3 = new ClickHandler(this, 3);
        this.actionListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets bits set during this pass survive
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pairedVisibility = 0;
        java.lang.String statusHtml = null;
        RemoteDeviceView view = this.remoteDeviceFragment;
        int viewGone = 0;

        java.lang.String viewRemoteName = null;
        boolean viewPaired = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no view or no status, paired stays false and the name stays null, so the
            // unpaired group is shown.
            RemoteStatus remoteStatus = view != null ? view.getMRemoteStatus() : null;
            if (remoteStatus != null) {
                viewPaired = remoteStatus.isPaired();
                viewRemoteName = remoteStatus.getRemoteName();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewPaired ? 0x8L : 0x4L;
                dirtyFlags |= viewPaired ? 0x20L : 0x10L;
            }

            // Paired gives VISIBLE here and GONE for the unpaired group below, so exactly one of
            // the two groups is shown.
            pairedVisibility = (viewPaired) ? View.VISIBLE : View.GONE;
            // the remote name is escaped so that it is shown as plain text inside the markup
            java.lang.String escapedRemoteName = viewRemoteName != null ? TextUtils.htmlEncode(viewRemoteName) : null;
            statusHtml = "Thi\u1ebft b\u1ecb <b>" + escapedRemoteName + "</b> \u0111ang \u0111\u01b0\u1ee3c k\u1ebft n\u1ed1i \u0111\u1ebfn TV";
            viewGone = (viewPaired) ? View.GONE : View.VISIBLE;
        }



        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set by invalidateAll; setView alone never rebinds the
            // listeners.
            this.disconnectButton.setOnClickListener(actionListener3);
            this.connect1Layout.setOnClickListener(actionListener1);
            this.connect2Layout.setOnClickListener(actionListener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.unpairedGroup.setVisibility(viewGone);
            this.pairedGroup.setVisibility(pairedVisibility);
            // Html.fromHtml turns the b tags into bold styling, so the escaped remote name appears
            // bold within the fixed sentence.
            TextViewBindingAdapter.setText(this.statusText, Html.fromHtml(statusHtml));
        }
    }

    
}
