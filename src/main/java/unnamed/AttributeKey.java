/*
 * Wraps a string as a key whose equality, hash and text form all come from that string alone, so
 * two keys built with the same name are interchangeable.
 */
package unnamed;

public final class AttributeKey {

    public final String name;

    public AttributeKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // Only a zero-length name throws; a name made only of spaces is accepted.
        if (!(name.length() == 0)) {
            return;
        } else {
            throw new IllegalStateException("Name can't be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || AttributeKey.class != other.getClass()) return false;
        AttributeKey that = (AttributeKey) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
