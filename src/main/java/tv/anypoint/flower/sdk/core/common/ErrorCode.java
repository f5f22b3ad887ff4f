/*
 * Defines the fixed set of error codes, each with an explicit integer that is what gets
 * serialized. The companion hands out ErrorCodeSerializer lazily, so formats write that integer
 * rather than the constant's name or ordinal.
 */
package tv.anypoint.flower.sdk.core.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum ErrorCode {
	UNKNOWN_ERROR(0),

	// player error
	SEGMENT_SKIPPED(11),
	PLAYER_ERROR_EVENT(12),
	PLAYLIST_SKIPPED(13),
	PLAYLIST_REWINDED(14),

	AD_REQUEST_UNKNOWN_ERROR(20),
	AD_RESPONSE_IS_SHORTER_THAN_REQUESTED(21),
	AD_NO_ACCEPTABLE_CREATIVE(22),
	AD_REQUEST_TIMEOUT(23),
	AD_CANNOT_FIND_SMALLER_VARIANT(24),
	AD_CANNOT_FIND_EXACT_VARIANT(25),

	XML_PARSE_ERROR(30),
	M3U8_PARSE_ERROR(31),
	;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static final Companion Companion = new Companion(null);

	/**
	 * Wire value, independent of the ordinal; reordering constants leaves encoded output
	 * unchanged, but editing a number changes it.
	 */
	private final int value;

	/**
	 * PUBLICATION mode may run the initializer on several threads at first use but keeps one
	 * result; every run returns the same singleton.
	 */
	private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
			new Function0() {
				public final KSerializer invoke() {
					return ErrorCodeSerializer.INSTANCE;
				}
			});

	public final int getValue() {
		return this.value;
	}

	private ErrorCode(int value) {
		this.value = value;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		private final KSerializer get$cachedSerializer() {
			return (KSerializer) ErrorCode.$cachedSerializer$delegate.getValue();
		}

		public final KSerializer<ErrorCode> serializer() {
			return get$cachedSerializer();
		}

	}

	public static EnumEntries<ErrorCode> getEntries() {
		return $ENTRIES;
	}
}
