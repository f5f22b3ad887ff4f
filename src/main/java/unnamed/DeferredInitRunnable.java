/*
 * Runs deferred setup of a component manager: it first attaches the held context holder, then
 * completes the manager's initialization, in that order.
 */
package unnamed;

public final class DeferredInitRunnable implements Runnable {
    public final ComponentManager owner;
    public final AppContextHolder contextHolder;

    public DeferredInitRunnable(ComponentManager componentManager, AppContextHolder appContextHolder) {
        this.owner = componentManager;
        this.contextHolder = appContextHolder;
    }

    @Override
    public final void run() {
        ComponentManager.attachContext(this.owner, this.contextHolder);
        this.owner.completeInitialization();
    }
}
