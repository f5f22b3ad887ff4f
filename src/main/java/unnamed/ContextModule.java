/*
 * Supplies the Context held by a ContextHolder, passed through
 * Preconditions.checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;

public abstract class ContextModule implements Factory {
    public static Context provideContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNullFromProvides(contextHolder.context());
    }
}
