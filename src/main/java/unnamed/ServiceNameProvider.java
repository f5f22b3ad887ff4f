/*
 * Dagger factory helper that returns the name provided by ServiceNameModule, checked by
 * Preconditions as non-null.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ServiceNameProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ServiceNameModule.provide());
    }
}
