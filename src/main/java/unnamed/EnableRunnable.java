/*
 * Deferred toggle: when run, it gets the popup menu controller for the captured owner through
 * ToggleHost.getController and sets its enabled state to the flag captured at construction.
 */
package unnamed;

public final class EnableRunnable implements Runnable {

    public EnableRunnable(ToggleHost owner, boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public final void run() {
        PopupMenuController popupMenuController = ToggleHost.getController(this.owner);

        popupMenuController.setEnabled(this.enable);
    }

    public final ToggleHost owner;
    public final boolean enable;
}
