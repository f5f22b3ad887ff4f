/*
 * Stateless singleton supplier whose get returns ListProvider2.valueForSupplierH() cast to int and
 * boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntSupplierH implements ListProvider3 {

    public static final IntSupplierH INSTANCE = new IntSupplierH();

    @Override
    public final Object get() {
        List list = ListHolder2.list;
        return (int) ListProvider2.valueForSupplierH();
    }
}
