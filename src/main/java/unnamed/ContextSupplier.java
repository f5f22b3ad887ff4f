package unnamed;

import android.content.Context;

/**
 * Supplier that already holds its target Android context.
 */
public final class ContextSupplier implements ts8 {
  /**
   * Stored as given; each zza call hands on this same context.
   */
  public final Context context;

  public ContextSupplier(final Context context) {
    this.context = context;
  }

  @Override public final Object zza() {
    Context context = this.context;
    // read only for its class-initialization side effect
    Object ignored = xr8.f;
    return oq8.zza(context);
  }
}
