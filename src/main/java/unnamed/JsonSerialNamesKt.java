/*
 * Returns the cached set of serial names for a descriptor after rejecting a null descriptor.
 */
package unnamed;

import java.util.Set;

public abstract class JsonSerialNamesKt {

	public static final Set<String> jsonCachedSerialNames(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "<this>");
		return SerialNamesCache.cachedSerialNames(descriptor);
	}
}
