/*
 * Immutable holder of an SDK type and version, both required non-null, plus an optional stack
 * trace; the three names match ErrorLog's sdkType, sdkVersion and stackTrace setters.
 */
package tv.anypoint.flower.sdk.core.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogPlatformFields {
	private final String sdkType;
	private final String sdkVersion;
	private final String stackTrace;

	public final String getSdkType() {
		return this.sdkType;
	}

	public final String getSdkVersion() {
		return this.sdkVersion;
	}

	public final String getStackTrace() {
		return this.stackTrace;
	}

	public ErrorLogPlatformFields(String sdkType, String sdkVersion, String stackTrace) {
		super();
		// A null sdkType or sdkVersion fails here at construction rather than later on use.
		Intrinsics.checkNotNullParameter(sdkType, "sdkType");
		Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
		this.sdkType = sdkType;
		this.sdkVersion = sdkVersion;
		this.stackTrace = stackTrace;
	}

	// Default-argument constructor: bit 4 of mask leaves stackTrace null.
	public ErrorLogPlatformFields(String sdkType, String sdkVersion, String stackTrace, int mask, DefaultConstructorMarker marker) {
		// Bit 4 stands for the third argument, so mask 4 yields a null stackTrace whatever was
		// passed.
		this(sdkType, sdkVersion, (mask & 4) != 0 ? null : stackTrace);
	}
}
