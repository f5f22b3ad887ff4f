/*
 * Accumulates a hash in the 31 * result + value style, starting from 1. Each add call folds in one
 * value and returns the builder for chaining.
 */
package unnamed;

public class HashCodeBuilder {
    public static int PRIME = 31;
    public int result;

    public HashCodeBuilder() {
        this.result = 1;
    }

    public final HashCodeBuilder addBoolean(boolean value) {
        int prime = PRIME;
        byte bit;
        if (value) {
            bit = 1;
        } else {
            bit = 0;
        }

        this.result = prime * this.result + bit;
        return this;
    }

    public HashCodeBuilder addObject(Object object) {
        int prime = PRIME;
        int current = this.result;
        int objectHash;
        if (object == null) {
            objectHash = 0;
        } else {
            objectHash = object.hashCode();
        }

        // Example: starting from 1, adding an object whose hash is 5 gives 31 * 1 + 5 = 36. A null
        // object adds 0, and overflow wraps silently.
        this.result = prime * current + objectHash;
        return this;
    }

    public int hash() {
        return this.result;
    }
}
