/*
 * A coroutine whose job exceptions go to handleCoroutineException with its own context and are
 * always reported as handled.
 */
package unnamed;

public class CoroutineExceptionJob extends BaseCoroutine {
    public CoroutineExceptionJob(CoroutineContext parentContext, boolean handlesException) {
        super(parentContext, true, handlesException);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandling.handleCoroutineException(this.getContext(), exception);
        return true;
    }
}
