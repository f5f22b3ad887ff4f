/*
 * Abstract host that supplies a Context and a ValueSupplier data source.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentHost {

    public abstract Context getContext();

    public abstract ValueSupplier getDataSource();

}
