/*
 * Atomic error holder: adding and terminating errors both go through ExceptionHelper on this
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {

    public boolean addThrowable(Throwable error) {
        return ExceptionHelper.addThrowable(this, error);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
