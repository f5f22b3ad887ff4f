/*
 * Stateless singleton provider whose zza result comes from k29.zzf().
 */
package unnamed;

import java.util.List;

public final class NullSessionProvider implements mi8 {

    public static final NullSessionProvider INSTANCE = new NullSessionProvider();

    @Override
    public final Object zza() {
        List list = ui8.a;
        return k29.zzf();
    }
}
