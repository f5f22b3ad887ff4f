/*
 * Value type wrapping a non-null name. Equality and hash code depend only on the name; of always
 * builds a new instance.
 */
package unnamed;

public final class Encoding {
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode use name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Encoding)) {
      return false;
    } else {
      Encoding otherEncoding = (Encoding) other;
      return name.equals(otherEncoding.name);
    }
  }

  @Override
  public int hashCode() {
    // Derived from name alone, so equal encodings always hash alike.
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{" + "name=\"" + name + "\"" + "}";
  }
}
