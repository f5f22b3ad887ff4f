/*
 * Converts ErrorCode to and from a bare integer: serialize writes the code's value, and
 * deserialize reads one int and returns the constant carrying that value.
 */
package tv.anypoint.flower.sdk.core.common;

import java.util.NoSuchElementException;

import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ErrorCodeSerializer implements KSerializer {
	public static final ErrorCodeSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	private ErrorCodeSerializer() {
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		serialize(encoder, (ErrorCode) value);
	}

	/**
	 * Example: AD_REQUEST_TIMEOUT is written as 23, never as its name or ordinal.
	 */
	public void serialize(Encoder encoder, ErrorCode value) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value, "value");
		encoder.encodeInt(value.getValue());
	}

	@Override
	public ErrorCode deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		// the encoded value is read once and matched against every code
		int decodedValue = decoder.decodeInt();
		// Linear scan in declaration order, so with duplicate values the first declared would win;
		// a value matching no constant, such as 15, falls through to the exception below.
		for (ErrorCode code : ErrorCode.values()) {
			if (code.getValue() == decodedValue) {
				return code;
			}
		}
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}

	static {
		ErrorCodeSerializer serializer = new ErrorCodeSerializer();
		INSTANCE = serializer;
		// The descriptor carries the enum's full name and a single required element named value,
		// and getDescriptor hands it to formats.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.anypoint.flower.sdk.core.common.ErrorCode", null, 1);
		serialDescriptor.addElement("value", false);
		descriptor = serialDescriptor;
	}
}
