/*
 * Concrete data binding for a pairing dialog that includes the pair_input and pair_detail layouts.
 * Their bindings become the superclass fields content and header. Pending checks, invalidation,
 * execution and the lifecycle owner are all passed on to both included bindings. dirtyFlags
 * records change notifications: bit 1 for the PairInputBinding, bit 2 for the PairDetailBinding2,
 * and bit 4 for a full invalidate of this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PairScreenBinding extends ChannelDialogBinding
{

    /**
     * Seven slots: 0 is the root, 1 and 2 are the views hosting the includes, 3 and 4 are the
     * included bindings, and 5 and 6 are the title and the cancel button.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayoutCompat contentLayout;

    public final RelativeLayout rootLayout;

    static
    {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes pair_input, and that include's binding is stored in slot 3.
        // Likewise, slot 2's pair_detail binding goes to slot 4.
        includes.setIncludes(1, new String[] {
            "pair_input"
        }, new int[] {
            3
        }, new int[] {
            R.layout.pair_input
        });
        includes.setIncludes(2, new String[] {
            "pair_detail"
        }, new int[] {
            4
        }, new int[] {
            R.layout.pair_detail
        });
        // Only the title and cancel button are looked up by id; the other slots come from the
        // include table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.button_cancel, 6);
    }


    public PairScreenBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }


    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // The included bindings execute after the flag is cleared and outside the lock. Each
        // refreshes its own views.
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(header);
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        // This binding counts as pending if it, or either included binding, has changes not yet
        // applied.
        if (content.hasPendingBindings())
        {
            return true;
        }
        if (header.hasPendingBindings())
        {
            return true;
        } else
        {
            return false;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 4 marks only this binding. The included bindings are invalidated by their own calls
            // below rather than by setting bits 1 and 2.
            dirtyFlags = 4L;
        }
        content.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the local field index, with the count fixed at 2 in the constructor. 0 is the
        // PairInputBinding and 1 the PairDetailBinding2; any other index is ignored.
        switch (i)
        {
        default:
            return false;

        case 0:
            return onPairInputChanged((PairInputBinding)obj, j);

        case 1:
            return onPairDetailChanged((PairDetailBinding2)obj, j);
        }
    }


    public final boolean onPairDetailChanged(PairDetailBinding2 pairdetail, int i)
    {
        // Property id 0 signals a whole-object change. It sets bit 2 and returns true so that a
        // rebind is requested; any other property id is ignored.
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }


    public final boolean onPairInputChanged(PairInputBinding pairinput, int i)
    {
        // Same rule as onPairDetailChanged, but it sets bit 1.
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        content.setLifecycleOwner(lifecycleowner);
        header.setLifecycleOwner(lifecycleowner);
    }


    public PairScreenBinding(DataBindingComponent bindingComponent, View root, Object aobj[])
    {
        // The 2 is the local field count for the two included bindings handled in onFieldChange.
        // aobj[2] becomes the superclass's container layout.
        super(bindingComponent, root, 2, (CustomButton)aobj[6], (LinearLayoutCompat)aobj[2], (PairInputBinding)aobj[3], (PairDetailBinding2)aobj[4], (CustomTextView)aobj[5]);
        dirtyFlags = -1L;
        container.setTag(null);
        rootLayout = (RelativeLayout)aobj[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayoutCompat)aobj[1];
        contentLayout.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by
        // either one is forwarded through this binding.
        setContainedBinding(content);
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }
}
