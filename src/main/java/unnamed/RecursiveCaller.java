/*
 * Abstract base whose subclasses implement callRecursive over an accumulator and a continuation;
 * both constructors do nothing.
 */
package unnamed;

public abstract class RecursiveCaller {

    public RecursiveCaller(DefaultConstructorMarker marker) {
        this();
    }

    public RecursiveCaller() {
        // do nothing
    }

    public abstract Object callRecursive(Object partialAccumulator, Continuation<Object> continuation);
}
