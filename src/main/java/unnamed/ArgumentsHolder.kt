/*
 * Exposes a possibly null bundle, so readers must handle absent arguments.
 */
package unnamed

import android.os.Bundle

/** Something that carries an arguments bundle (CommonExtensionsKt reads parcelables from it). */
interface ArgumentsHolder {
    val arguments: Bundle?
}
