package unnamed;

abstract public class ValueHolderBase implements PropertyDelegate {

    // Stub accessor that always throws.
    public static final void access$set_value$p(ValueHolderBase holder, Object value) {
        // Throws a NullPointerException on every call and never stores the value.
        throw null;
    }
}
