/*
 * Context element whose value is another ExecutionContext, stored under one shared KEY so it can
 * be found inside a combined context. Its fold, get, minusKey and plus calls are passed to the
 * interface's default implementations, with this element as the receiver.
 */
package unnamed;

public final class CallContextElement implements ExecutionContext.ContextElement {
    /**
     * Every instance returns this same key from getKey, so all instances share one slot in a
     * context.
     */
    public static final Key KEY = new Key((ConstructorMarker) null);
    public final ExecutionContext callContext;

    public static final class Key implements ExecutionContext.ContextKey {
        public Key() {
        }

        /**
         * The marker argument is ignored; this overload just runs the no-argument constructor.
         */
        public Key(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public CallContextElement(ExecutionContext coroutineContext) {
        // Rejects a null context before it is stored.
        NullChecks.checkNotNullParameter(coroutineContext, "callContext");
        this.callContext = coroutineContext;
    }

    public final ExecutionContext getCallContext() {
        return this.callContext;
    }

    @Override
    public ExecutionContext.ContextKey getKey() {
        return KEY;
    }

    @Override
    public <R> R fold(R r, FocusChangeCallback focusChangeCallback) {
        return ExecutionContext.ContextElement.Defaults.fold(this, r, focusChangeCallback);
    }

    @Override
    public <E extends ExecutionContext.ContextElement> E get(ExecutionContext.ContextKey key) {
        return ExecutionContext.ContextElement.Defaults.get(this, key);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.ContextKey key) {
        return ExecutionContext.ContextElement.Defaults.minusKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext coroutineContext) {
        return ExecutionContext.ContextElement.Defaults.plus(this, coroutineContext);
    }
}
