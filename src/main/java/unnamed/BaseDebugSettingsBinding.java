/*
 * Holds the views of the debug settings screen: the save, cancel, reset, clear-preferences and
 * enable-debug buttons, the link group and the radio group. It declares no variables, so the
 * screen's code reads and wires these views itself. The constructor only stores them after
 * ViewDataBinding takes the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DebugSettingsBinding (the data binding plugin generates it from the layout; written from
 * what DebugSettingsBinding passes to it and uses).
 */
public abstract class BaseDebugSettingsBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonClearSharePrefs;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonEnableDebug;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonReset;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonSave;
    /**
     * A container rather than a single view; its children are reached through it.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat groupLink;
    public final android.widget.RadioGroup radioGroup;

    protected BaseDebugSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomButton buttonClearSharePrefs,
            vn.brivinia.mytvb2c.widget.CustomButton buttonEnableDebug,
            vn.brivinia.mytvb2c.widget.CustomButton buttonReset,
            vn.brivinia.mytvb2c.widget.CustomButton buttonSave,
            androidx.appcompat.widget.LinearLayoutCompat groupLink,
            android.widget.RadioGroup radioGroup) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonClearSharePrefs = buttonClearSharePrefs;
        this.buttonEnableDebug = buttonEnableDebug;
        this.buttonReset = buttonReset;
        this.buttonSave = buttonSave;
        this.groupLink = groupLink;
        this.radioGroup = radioGroup;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
