/*
 * Holds a reflected subscriber Method together with its event parameter type, EventBus ThreadMode,
 * priority and sticky flag. Equality compares a lazily built declaring-class, name and
 * parameter-type string, so two instances from separate reflection lookups of the same method are
 * equal.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> parameterType;
    public final int priority;
    public final boolean sticky;
    public String methodString;

    public SubscriberMethod(Method method, Class<?> parameterType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.parameterType = parameterType;
        this.priority = priority;
        this.sticky = sticky;
    }

    // Lazily builds the signature string used for equality checks.
    public final synchronized void buildSignature() {
        // synchronized makes concurrent equals calls build the string only once. For example,
        // method handle in class p.A taking p.E gives "p.A#handle(p.E", with no closing
        // parenthesis.
        if (this.methodString == null) {
            StringBuilder sb = new StringBuilder(64);
            sb.append(this.method.getDeclaringClass().getName());
            sb.append('#');
            sb.append(this.method.getName());
            sb.append('(');
            sb.append(this.parameterType.getName());
            this.methodString = sb.toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriberMethod)) {
            return false;
        }
        buildSignature();
        SubscriberMethod subscriberMethod = (SubscriberMethod) obj;
        subscriberMethod.buildSignature();
        return this.methodString.equals(subscriberMethod.methodString);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: equal signatures imply the same declaring class and
        // method name, and Method.hashCode is derived from exactly those.
        return this.method.hashCode();
    }
}
