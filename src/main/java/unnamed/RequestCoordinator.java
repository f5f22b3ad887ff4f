/*
 * Contract through which a parent coordinates image requests. It decides whether a child may set
 * its image or report clears and status changes, and it is told when a child succeeds or fails.
 */
package unnamed;

public interface RequestCoordinator {

    enum RequestState {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);
        
        /**
         * True only for SUCCESS and FAILED.
         */
        public final boolean terminal;

        RequestState(boolean z) {
            this.terminal = z;
        }

        public boolean isTerminal() {
            return this.terminal;
        }
    }

    boolean canNotifyCleared(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);
}
