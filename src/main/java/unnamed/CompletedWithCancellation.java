/*
 * Holds a result value together with a one-parameter callback; two instances are equal only when
 * both the result and the callback are equal, and the hash combines both.
 */
package unnamed;

public final class CompletedWithCancellation {

    public final OneParamFunction onCancellation;

    public final Object result;

    public CompletedWithCancellation(Object result, OneParamFunction function1) {
        this.result = result;
        this.onCancellation = function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation that = (CompletedWithCancellation) other;
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null result contributes 0, so the hash is then just onCancellation.hashCode();
        // otherwise it is result.hashCode() * 31 plus that value, e.g. 2 * 31 + 5 = 67.
        Object obj = this.result;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        return this.onCancellation.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
