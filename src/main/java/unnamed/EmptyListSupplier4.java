/*
 * Singleton supplier whose default value is created by ValueFactory after ListHolder has been
 * loaded.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier4 implements ListProvider3 {
    public static final EmptyListSupplier4 instance = new EmptyListSupplier4();

    @Override
    public final Object getDefaultValue() {
        // reading the field initializes ListHolder first
        List list = ListHolder.list;
        return ValueFactory.createDefault();
    }
}
