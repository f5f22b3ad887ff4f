/*
 * Keeps two tables of callback functions, one for "edit" and one for "create", each keyed by an
 * integer priority and run in ascending priority order. addCallback files a function into one
 * table. runCallbacks runs every edit callback first, rolling the scope back after any that
 * reports 2 or a non-number, and then runs every create callback with no rollback.
 * invokeCallbackResult is the shared step that calls a function and reads its result as an int.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    public final TreeMap editCallbacks = new TreeMap();
    public final TreeMap createCallbacks = new TreeMap();

    /**
     * Passes the value as a one-element argument list; any non-NumberValue result becomes -1, the
     * same code runCallbacks treats as rollback.
     */
    public static final int invokeCallbackResult(final EvalContext $this$invokeCallbackResult, final Function function, final Value value) {

        final List<Value> callbacks =  Collections.singletonList(value);

        final Value apply = function.apply($this$invokeCallbackResult, callbacks);
        if (apply instanceof NumberValue) {
            return NumberUtils.toInt(apply.getValue());
        }
        else {
            return -1;
        }
    }

    public final void addCallback(final String key, int priority, final Function function, final String type) {
        TreeMap callbacks;
        if ("create".equals(type)) {
            callbacks = this.createCallbacks;
        } else {
            // Any other type, null included, throws; a null type gives the message "Unknown
            // callback type: null".
            if (!"edit".equals(type)) {
                final String tail = String.valueOf(type);
                throw new IllegalStateException("Unknown callback type: ".concat(tail));
            }
            callbacks = editCallbacks;
        }
        // A taken priority moves the callback behind the highest one.
        if (callbacks.containsKey(priority)) {
            // With priorities 1 and 5 taken, a new callback at 1 is stored at 6; a free priority
            // is used as given.
            priority = (Integer) callbacks.lastKey() + 1;
        }
        callbacks.put(priority, function);
    }

    public final void runCallbacks(final EvalContext callbackContext, final Scope scope) {
        // One wrapper is shared by all callbacks, so each one sees the changes the earlier ones
        // left in the scope.
        final ScopeWrapper callbackArg = new ScopeWrapper(scope);
        for (final Integer next : (Set<Integer>) editCallbacks.keySet()) {
            // A fresh snapshot before each callback means a rollback undoes only that callback's
            // own changes.
            final ScopeSnapshot deepClone = scope.getSnapshot().clone();
            int result = invokeCallbackResult(callbackContext, (Function) editCallbacks.get(next), callbackArg);
            // A result of 2 or no number rolls the scope back.
            if (result == 2 || result == -1) {
                scope.restore(deepClone);
            }
        }
        // Create callbacks run only after every edit callback, and their results are ignored.
        for (final Integer next2 : (Set<Integer>) createCallbacks.keySet()) {
            invokeCallbackResult(callbackContext, (Function) createCallbacks.get(next2), callbackArg);
        }
    }
}
