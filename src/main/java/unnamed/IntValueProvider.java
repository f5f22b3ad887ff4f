package unnamed;

import java.util.List;

/**
 * Supplies a value read through ListProvider2 and narrowed to an Integer.
 */
public final class IntValueProvider implements ValueSupplier {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object getValue() {
        // This read is not used; touching ListHolder2 may only serve to load that class before
        // readValue runs.
        List list = ListHolder2.list;
        // The cast keeps only the low 32 bits, so a value outside the int range wraps around.
        return Integer.valueOf((int) ListProvider2.readValue());
    }
}
