/*
 * Stateless singleton supplier whose get returns ListProvider2.valueForSupplierK() cast to int and
 * boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntSupplierK implements ListProvider3 {
    public static final IntSupplierK INSTANCE = new IntSupplierK();

    @Override
    public final Object get() {
        List list = ListHolder2.list;
        return (int) ListProvider2.valueForSupplierK();
    }
}
