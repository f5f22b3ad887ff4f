/*
 * Marker JSON element with a shared instance; every EmptyMarker equals every other and shares one
 * hash code.
 */
package unnamed;

public final class EmptyMarker extends JsonElement {

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Deprecated
    public EmptyMarker() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyMarker;
    }

    @Override
    public int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
