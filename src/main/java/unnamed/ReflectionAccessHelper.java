/*
 * Decides whether reflective access to a member is allowed, using a checker chosen once at class
 * load. On Java 9 or later it calls AccessibleObject.canAccess through reflection. If that method
 * can't be found, or on earlier runtimes, every check returns true. getFilterResult returns ALLOW
 * for an empty path list.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ReflectionAccessHelper {

    public static abstract class AccessChecker {
        public static final AccessChecker INSTANCE;
        public abstract boolean canAccess(AccessibleObject obj, Object obj2);

        // Delegates to AccessibleObject.canAccess, available from Java 9
        static class MethodAccessChecker extends AccessChecker {
            final Method canAccessMethod;

            MethodAccessChecker(Method method) {
                this.canAccessMethod = method;
            }

            @Override
            public boolean canAccess(AccessibleObject accessibleObject, Object target) {
                try {
                    // Invocation failures, including an exception thrown by canAccess itself,
                    // surface as an unchecked RuntimeException.
                    return ((Boolean) this.canAccessMethod.invoke(accessibleObject, new Object[]{target})).booleanValue();
                } catch (Exception e) {
                    throw new RuntimeException("Failed invoking canAccess", e);
                }
            }
        }

        static class AllowAllAccessChecker extends AccessChecker {
            AllowAllAccessChecker() {
            }

            @Override
            public boolean canAccess(AccessibleObject accessibleObject, Object target) {
                return true;
            }
        }

        public AccessChecker() {
        }

        static {
            AccessChecker checker = null;
            if (JavaVersion.isJava9OrLater()) {
                try {
                    // Looked up reflectively, so the class still loads on runtimes whose
                    // AccessibleObject has no canAccess method.
                    Method method = AccessibleObject.class.getDeclaredMethod("canAccess", new Class[]{Object.class});
                    checker = new MethodAccessChecker(method);
                } catch (NoSuchMethodException e) {
                    // falls back to allowing access below
                }
            }
            // INSTANCE is final and set only here, so the chosen checker holds for as long as the
            // class is loaded.
            INSTANCE = checker == null ? new AllowAllAccessChecker() : checker;
        }
    }

    public static boolean canAccess(AccessibleObject accessibleObject, Object target) {
        return AccessChecker.INSTANCE.canAccess(accessibleObject, target);
    }

    public static FilterResult getFilterResult(List<Object> paths, Class<?> type) {
        for (Object path : paths) {
            ObjectChecks.check(path);
            throw new NullPointerException();
        }
        return FilterResult.ALLOW;
    }
}
