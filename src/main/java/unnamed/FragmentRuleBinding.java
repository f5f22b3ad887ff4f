/*
 * Binds the rule dialog layout: three views found through mapBindings, plus click wiring that
 * forwards the two buttons to the RuleDialog given to setView. Both setView and invalidateAll set
 * the dirty flag and request a rebind. executeBindings then clears the flag and installs the
 * listeners, so the buttons have listeners only after the first rebind has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the fragment_rule layout (RuleDialog): the rule text and the two buttons, which call
 * the dialog set through setView.
 */
public class FragmentRuleBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 hold the three ids; slot 0 is the root, hence the 4 in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView ruleText;
    public final CustomTextView btnOpenGift;
    public final CustomTextView btnPrize;
    public RuleDialog mView;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.txt_rule, 1);
        VIEWS_WITH_IDS.put(R.id.btn_open_gift, 2);
        VIEWS_WITH_IDS.put(R.id.btn_prize, 3);
    }

    public FragmentRuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private FragmentRuleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.ruleText = (CustomTextView) views[1];
        this.btnOpenGift = (CustomTextView) views[2];
        this.btnPrize = (CustomTextView) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setView(RuleDialog view) {
        this.mView = view;
        synchronized (this) {
            // OR keeps any other pending bits. With only bit 1 in use, the effect is the same as
            // invalidateAll.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Each rebind replaces both listeners. They read mView when clicked, so a later
            // setView takes effect without new listeners.
            this.dirtyFlags = 0;
        }
        // The dialog is read at click time, so a click before setView does nothing.
        btnOpenGift.setOnClickListener(v -> {
            if (mView != null) mView.onOpenGiftClick();
        });
        btnPrize.setOnClickListener(v -> {
            if (mView != null) mView.onPrizeClick();
        });
    }
}
