package unnamed;

public final class CoroutineDebugHelper {

    /**
     * Creates a stack frame named after {@link CoroutineBoundary} that marks a coroutine boundary.
     */
    public final StackTraceElement coroutineBoundary() {
        // Returns a new frame on each call; the exception is never thrown.
        return StackFrames.artificialFrame(new Exception(), CoroutineBoundary.class.getSimpleName());
    }
}
