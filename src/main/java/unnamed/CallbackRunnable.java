/*
 * Runnable that hands its stored result to the owning RequestHandler, then has that owner process
 * the result's key, in that order.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final RequestHandler owner;
    public final RequestItem result;


    @Override
    public final void run() {
        RequestHandler.handleResult(this.owner, this.result);
        this.owner.processKey(this.result.key);
    }

    public CallbackRunnable(RequestHandler owner, RequestItem result) {
        this.owner = owner;
        this.result = result;
    }
}
