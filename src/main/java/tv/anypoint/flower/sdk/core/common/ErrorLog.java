/*
 * Holds one error report: an ErrorCode, ad and stream context, a creation timestamp in epoch
 * milliseconds, and a copy of StackedLog's stack. The device and SDK strings and stackTrace stay
 * mutable so they can be filled in after the report exists. The nested $serializer maps the
 * fifteen properties to element indices 0 to 14. Writing goes through write$Self, and reading
 * gathers values plus a seen bit mask that the mask constructor uses to fill defaults for absent
 * fields. Indices, bits and array positions must stay aligned across the descriptor, both child
 * serializer arrays, write$Self and deserialize.
 */
package tv.anypoint.flower.sdk.core.common;

import java.util.List;

import tv.anypoint.flower.sdk.core.util.StackedLog;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.datetime.Clock;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ErrorLog {
	public static final Companion Companion = new Companion(null);
	/**
	 * Indexed by element position; only positions 6 (adIds) and 14 (logStack) hold list
	 * serializers, and the rest are null because those elements name their serializer directly
	 * where they are encoded or decoded.
	 */
	private static final KSerializer[] $childSerializers;
	private final ErrorCode errorCode;
	/**
	 * Not final, unlike the context fields, so a stack trace can be attached or replaced after
	 * construction through setStackTrace.
	 */
	private String stackTrace;
	private final String streamVariant;
	private final String tagUrl;
	private final Long spliceEventId;
	private final Long cueDuration;
	private final List<String> adIds;
	private final Long timeout;
	/**
	 * Milliseconds since the epoch held as a double; the long from the clock converts exactly as
	 * long as it stays below 2^53.
	 */
	private final double timestamp;
	private String sdkType;
	private String sdkVersion;
	private String firmwareVersion;
	private String deviceModel;
	private String userAgent;
	/**
	 * A copy of StackedLog's stack, not a live view, so entries pushed there later do not change
	 * this report.
	 */
	private final List<String> logStack;

	static {
		StringSerializer elementSerializer = StringSerializer.INSTANCE;
		// Both list positions wrap the same StringSerializer, giving nullable-free lists of
		// strings for adIds and logStack.
		$childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(elementSerializer), null, null, null, null, null, null, null, new ArrayListSerializer(elementSerializer)};
	}

	public final double getTimestamp() {
		return this.timestamp;
	}

	public final List<String> getLogStack() {
		return this.logStack;
	}

	public final ErrorCode getErrorCode() {
		return this.errorCode;
	}

	public final String getStreamVariant() {
		return this.streamVariant;
	}

	public final String getTagUrl() {
		return this.tagUrl;
	}

	public final Long getSpliceEventId() {
		return this.spliceEventId;
	}

	public final Long getCueDuration() {
		return this.cueDuration;
	}

	public final List<String> getAdIds() {
		return this.adIds;
	}

	public final Long getTimeout() {
		return this.timeout;
	}

	public final String getSdkType() {
		return this.sdkType;
	}

	/**
	 * The public constructor never sets sdkType, sdkVersion, firmwareVersion, deviceModel or
	 * userAgent; they get values only through these setters or through decoding.
	 */
	public final void setSdkType(String sdkType) {
		this.sdkType = sdkType;
	}

	public final String getSdkVersion() {
		return this.sdkVersion;
	}

	public final void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public final String getStackTrace() {
		return this.stackTrace;
	}

	public final void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}

	public final String getFirmwareVersion() {
		return this.firmwareVersion;
	}

	public final void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public final String getDeviceModel() {
		return this.deviceModel;
	}

	public final void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public final String getUserAgent() {
		return this.userAgent;
	}

	public final void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	/**
	 * The caller supplies the error context, while timestamp and logStack are taken from the clock
	 * and StackedLog at this moment; the five platform strings start null.
	 */
	public ErrorLog(ErrorCode errorCode, String stackTrace, String streamVariant, String tagUrl, Long spliceEventId, Long cueDuration, List<String> adIds, Long timeout) {
		super();
		this.errorCode = errorCode;
		this.stackTrace = stackTrace;
		this.streamVariant = streamVariant;
		this.tagUrl = tagUrl;
		this.spliceEventId = spliceEventId;
		this.cueDuration = cueDuration;
		this.adIds = adIds;
		this.timeout = timeout;
		// toEpochMilliseconds truncates to whole milliseconds before the widening to double, so
		// the stored value has no fractional part.
		this.timestamp = Clock.System.INSTANCE.now().toEpochMilliseconds();
		// toList builds a new list, detaching this report from later changes to the shared stack.
		this.logStack = CollectionsKt.toList((Iterable) StackedLog.Companion.getStack());
	}

	// Used by the generated serializer; each bit of seen1 marks a field present in the input.
	public ErrorLog(int seen1, ErrorCode errorCode, String stackTrace, String streamVariant, String tagUrl, Long spliceEventId, Long cueDuration, List adIds, Long timeout, double timestamp, String sdkType, String sdkVersion, String firmwareVersion, String deviceModel, String userAgent, List logStack, SerializationConstructorMarker serializationConstructorMarker) {
		// Every element is registered optional, so the required-bit mask is 0 and this test never
		// throws.
		if ((seen1 & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 0, ErrorLog.$serializer.INSTANCE.getDescriptor());
		}

		// Each field uses bit 1 << index. Example: input holding only errorCode and timestamp
		// gives seen1 = 1 | 256 = 257, so those two are kept, the other nullable fields become
		// null and logStack is filled from the current stack.
		if ((seen1 & 1) == 0) {
			this.errorCode = null;
		} else {
			this.errorCode = errorCode;
		}

		if ((seen1 & 2) == 0) {
			this.stackTrace = null;
		} else {
			this.stackTrace = stackTrace;
		}

		if ((seen1 & 4) == 0) {
			this.streamVariant = null;
		} else {
			this.streamVariant = streamVariant;
		}

		if ((seen1 & 8) == 0) {
			this.tagUrl = null;
		} else {
			this.tagUrl = tagUrl;
		}

		if ((seen1 & 16) == 0) {
			this.spliceEventId = null;
		} else {
			this.spliceEventId = spliceEventId;
		}

		if ((seen1 & 32) == 0) {
			this.cueDuration = null;
		} else {
			this.cueDuration = cueDuration;
		}

		if ((seen1 & 64) == 0) {
			this.adIds = null;
		} else {
			this.adIds = adIds;
		}

		if ((seen1 & 128) == 0) {
			this.timeout = null;
		} else {
			this.timeout = timeout;
		}

		// A report decoded without a timestamp gets the decode time, not the time the error was
		// recorded.
		if ((seen1 & 256) == 0) {
			this.timestamp = Clock.System.INSTANCE.now().toEpochMilliseconds();
		} else {
			this.timestamp = timestamp;
		}

		if ((seen1 & 512) == 0) {
			this.sdkType = null;
		} else {
			this.sdkType = sdkType;
		}

		if ((seen1 & 1024) == 0) {
			this.sdkVersion = null;
		} else {
			this.sdkVersion = sdkVersion;
		}

		if ((seen1 & 2048) == 0) {
			this.firmwareVersion = null;
		} else {
			this.firmwareVersion = firmwareVersion;
		}

		if ((seen1 & 4096) == 0) {
			this.deviceModel = null;
		} else {
			this.deviceModel = deviceModel;
		}

		if ((seen1 & 8192) == 0) {
			this.userAgent = null;
		} else {
			this.userAgent = userAgent;
		}

		// A report decoded without logStack receives whatever StackedLog holds at decode time.
		if ((seen1 & 16384) == 0) {
			this.logStack = CollectionsKt.toList((Iterable) StackedLog.Companion.getStack());
		} else {
			this.logStack = logStack;
		}

	}

	/**
	 * Mask 255 sets bits 1 through 128, nulling all eight context arguments; timestamp and
	 * logStack are still filled by the public constructor.
	 */
	public ErrorLog() {
		this((ErrorCode) null, (String) null, (String) null, (String) null, (Long) null, (Long) null, (List) null, (Long) null, 255, (DefaultConstructorMarker) null);
	}

	/**
	 * Writes each element only when the format asks for defaults or the value differs from its
	 * default, so null context fields are normally left out of the output. Element indices here
	 * must match the descriptor order built in $serializer.
	 */
	public static final void write$Self$sdk_core_release(ErrorLog $this, CompositeEncoder output, SerialDescriptor serialDesc) {
		KSerializer[] childSerializers = $childSerializers;
		if (output.shouldEncodeElementDefault(serialDesc, 0) || $this.errorCode != null) {
			// ErrorCodeSerializer writes the code's integer, for example 31 for M3U8_PARSE_ERROR.
			output.encodeNullableSerializableElement(serialDesc, 0, ErrorCodeSerializer.INSTANCE, $this.errorCode);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 1) || $this.stackTrace != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) StringSerializer.INSTANCE, $this.stackTrace);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 2) || $this.streamVariant != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) StringSerializer.INSTANCE, $this.streamVariant);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 3) || $this.tagUrl != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) StringSerializer.INSTANCE, $this.tagUrl);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 4) || $this.spliceEventId != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) LongSerializer.INSTANCE, $this.spliceEventId);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 5) || $this.cueDuration != null) {
			output.encodeNullableSerializableElement(serialDesc, 5, (KSerializer) LongSerializer.INSTANCE, $this.cueDuration);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 6) || $this.adIds != null) {
			// Nullable list element, written with the string ArrayListSerializer kept in
			// childSerializers.
			output.encodeNullableSerializableElement(serialDesc, 6, (KSerializer) childSerializers[6], $this.adIds);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 7) || $this.timeout != null) {
			output.encodeNullableSerializableElement(serialDesc, 7, (KSerializer) LongSerializer.INSTANCE, $this.timeout);
		}

		// The default is read again from the clock at write time, so timestamp is skipped only
		// when it equals the current millisecond; a report written in a later millisecond than its
		// creation carries it.
		if (output.shouldEncodeElementDefault(serialDesc, 8) || Double.compare($this.timestamp, Clock.System.INSTANCE.now().toEpochMilliseconds()) != 0) {
			output.encodeDoubleElement(serialDesc, 8, $this.timestamp);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 9) || $this.sdkType != null) {
			output.encodeNullableSerializableElement(serialDesc, 9, (KSerializer) StringSerializer.INSTANCE, $this.sdkType);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 10) || $this.sdkVersion != null) {
			output.encodeNullableSerializableElement(serialDesc, 10, (KSerializer) StringSerializer.INSTANCE, $this.sdkVersion);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 11) || $this.firmwareVersion != null) {
			output.encodeNullableSerializableElement(serialDesc, 11, (KSerializer) StringSerializer.INSTANCE, $this.firmwareVersion);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 12) || $this.deviceModel != null) {
			output.encodeNullableSerializableElement(serialDesc, 12, (KSerializer) StringSerializer.INSTANCE, $this.deviceModel);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 13) || $this.userAgent != null) {
			output.encodeNullableSerializableElement(serialDesc, 13, (KSerializer) StringSerializer.INSTANCE, $this.userAgent);
		}

		// logStack is skipped only when it equals the current StackedLog contents element by
		// element; a decoder missing it rebuilds it from its own current stack.
		if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual($this.logStack, CollectionsKt.toList((Iterable) StackedLog.Companion.getStack()))) {
			// Non-nullable element, so encodeSerializableElement is used instead of the nullable
			// variant.
			output.encodeSerializableElement(serialDesc, 14, (KSerializer) childSerializers[14], $this.logStack);
		}

	}

	// Default-argument constructor: each set bit of mask replaces the matching argument with null.
	public ErrorLog(ErrorCode errorCode, String stackTrace, String streamVariant, String tagUrl, Long spliceEventId, Long cueDuration, List adIds, Long timeout, int mask, DefaultConstructorMarker marker) {
		// Bits 1, 2, 4 up to 128 map to the eight arguments in order; a set bit drops the passed
		// value and substitutes null.
		this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : stackTrace, (mask & 4) != 0 ? null : streamVariant, (mask & 8) != 0 ? null : tagUrl, (mask & 16) != 0 ? null : spliceEventId, (mask & 32) != 0 ? null : cueDuration, (mask & 64) != 0 ? null : adIds, (Long)((mask & 128) == 0 ? timeout : null));
	}

	/**
	 * Reads and writes ErrorLog as a structure of fifteen optional elements; the Companion's
	 * serializer() returns its single INSTANCE.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final ErrorLog.$serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] childSerializers() {
			KSerializer[] childSerializers = ErrorLog.$childSerializers;
			// One entry per element in descriptor order: nullable wrappers for every nullable
			// field, the plain DoubleSerializer for timestamp at 8 and the non-null list
			// serializer for logStack at 14.
			return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(ErrorCodeSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(childSerializers[6]), (KSerializer)BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), DoubleSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[14]};
		}

		@Override
		public ErrorLog deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = this.getDescriptor();
			boolean decoding = true;
			KSerializer[] childSerializers = ErrorLog.$childSerializers;
			ErrorCode errorCode = null;
			String stackTrace = null;
			String streamVariant = null;
			String tagUrl = null;
			Long spliceEventId = null;
			Long cueDuration = null;
			List adIds = null;
			Long timeout = null;
			// Placeholder only; if element 8 never arrives its bit stays clear and the constructor
			// replaces this with the current time.
			double timestamp = (double) 0.0F;
			String sdkType = null;
			String sdkVersion = null;
			String firmwareVersion = null;
			String deviceModel = null;
			String userAgent = null;
			List logStack = null;
			int seen = 0;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			// When the format promises every element in index order, all fifteen are read directly
			// without asking for indices.
			if (composite.decodeSequentially()) {
				errorCode = (ErrorCode)composite.decodeNullableSerializableElement(descriptor, 0, ErrorCodeSerializer.INSTANCE, null);
				// 32767 is 2^15 - 1, all fifteen bits set, so the constructor treats every field
				// as present and applies no defaults.
				seen = 32767;
				stackTrace = (String)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer<String>)StringSerializer.INSTANCE, null);
				streamVariant = (String)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer<String>)StringSerializer.INSTANCE, null);
				tagUrl = (String)composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer<String>)StringSerializer.INSTANCE, null);
				spliceEventId = (Long)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer<Long>)LongSerializer.INSTANCE, null);
				cueDuration = (Long)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer<Long>)LongSerializer.INSTANCE, null);
				adIds = (List)composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], null);
				timeout = (Long)composite.decodeNullableSerializableElement(descriptor, 7, (KSerializer<Long>)LongSerializer.INSTANCE, null);
				timestamp = composite.decodeDoubleElement(descriptor, 8);
				sdkType = (String)composite.decodeNullableSerializableElement(descriptor, 9, (KSerializer<String>)StringSerializer.INSTANCE, null);
				sdkVersion = (String)composite.decodeNullableSerializableElement(descriptor, 10, (KSerializer<String>)StringSerializer.INSTANCE, null);
				firmwareVersion = (String)composite.decodeNullableSerializableElement(descriptor, 11, (KSerializer<String>)StringSerializer.INSTANCE, null);
				deviceModel = (String)composite.decodeNullableSerializableElement(descriptor, 12, (KSerializer<String>)StringSerializer.INSTANCE, null);
				userAgent = (String)composite.decodeNullableSerializableElement(descriptor, 13, (KSerializer<String>)StringSerializer.INSTANCE, null);
				logStack = (List)composite.decodeSerializableElement(descriptor, 14, childSerializers[14], null);
			} else {
				// Otherwise the format reports which element comes next, so fields may arrive in
				// any order or be absent.
				while(decoding) {
					int index = composite.decodeElementIndex(descriptor);
					switch(index) {
					// -1 is CompositeDecoder.DECODE_DONE, ending the loop once the structure has
					// no more elements.
					case -1:
						decoding = false;
						break;
					case 0:
						// The value decoded so far is passed as the previous value, so a repeated
						// element is decoded with its earlier result available.
						errorCode = (ErrorCode)composite.decodeNullableSerializableElement(descriptor, 0, ErrorCodeSerializer.INSTANCE, errorCode);
						seen |= 1;
						break;
					case 1:
						stackTrace = (String)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer<String>)StringSerializer.INSTANCE, stackTrace);
						seen |= 2;
						break;
					case 2:
						streamVariant = (String)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer<String>)StringSerializer.INSTANCE, streamVariant);
						seen |= 4;
						break;
					case 3:
						tagUrl = (String)composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer<String>)StringSerializer.INSTANCE, tagUrl);
						seen |= 8;
						break;
					case 4:
						spliceEventId = (Long)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer<Long>)LongSerializer.INSTANCE, spliceEventId);
						seen |= 16;
						break;
					case 5:
						cueDuration = (Long)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer<Long>)LongSerializer.INSTANCE, cueDuration);
						seen |= 32;
						break;
					case 6:
						adIds = (List)composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], adIds);
						seen |= 64;
						break;
					case 7:
						timeout = (Long)composite.decodeNullableSerializableElement(descriptor, 7, (KSerializer<Long>)LongSerializer.INSTANCE, timeout);
						seen |= 128;
						break;
					case 8:
						// Double elements take no previous value; a repeated timestamp simply
						// overwrites the earlier one.
						timestamp = composite.decodeDoubleElement(descriptor, 8);
						seen |= 256;
						break;
					case 9:
						sdkType = (String)composite.decodeNullableSerializableElement(descriptor, 9, (KSerializer<String>)StringSerializer.INSTANCE, sdkType);
						seen |= 512;
						break;
					case 10:
						sdkVersion = (String)composite.decodeNullableSerializableElement(descriptor, 10, (KSerializer<String>)StringSerializer.INSTANCE, sdkVersion);
						seen |= 1024;
						break;
					case 11:
						firmwareVersion = (String)composite.decodeNullableSerializableElement(descriptor, 11, (KSerializer<String>)StringSerializer.INSTANCE, firmwareVersion);
						seen |= 2048;
						break;
					case 12:
						deviceModel = (String)composite.decodeNullableSerializableElement(descriptor, 12, (KSerializer<String>)StringSerializer.INSTANCE, deviceModel);
						seen |= 4096;
						break;
					case 13:
						userAgent = (String)composite.decodeNullableSerializableElement(descriptor, 13, (KSerializer<String>)StringSerializer.INSTANCE, userAgent);
						seen |= 8192;
						break;
					case 14:
						logStack = (List)composite.decodeSerializableElement(descriptor, 14, childSerializers[14], logStack);
						seen |= 16384;
						break;
					// An index outside 0 to 14 means format and descriptor disagree, and decoding
					// stops with UnknownFieldException.
					default:
						throw new UnknownFieldException(index);
					}
				}
			}

			// The structure is closed before the object is built, so an exception from
			// endStructure means no ErrorLog is created.
			composite.endStructure(descriptor);
			// seen tells the constructor which values came from the input and which need their
			// defaults.
			return new ErrorLog(seen, errorCode, stackTrace, streamVariant, tagUrl, spliceEventId, cueDuration, adIds, timeout, timestamp, sdkType, sdkVersion, firmwareVersion, deviceModel, userAgent, logStack, (SerializationConstructorMarker)null);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ErrorLog) value);
		}

		/**
		 * Opens a structure for the descriptor, delegates element writing to write$Self and closes
		 * it; the order must stay begin, write, end.
		 */
		public void serialize(Encoder encoder, ErrorLog value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder output = encoder.beginStructure(descriptor);
			ErrorLog.write$Self$sdk_core_release(value, output, descriptor);
			output.endStructure(descriptor);
		}

		private $serializer() {
		}

		static {
			ErrorLog.$serializer serializer = new ErrorLog.$serializer();
			INSTANCE = serializer;
			// Names become keys in formats such as JSON, and the order of the addElement calls
			// fixes the element index used by the seen bits, the child serializer arrays and
			// write$Self. The true flag marks every element optional, which is why the
			// constructor's required-field check expects none.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.anypoint.flower.sdk.core.common.ErrorLog", (GeneratedSerializer)serializer, 15);
			serialDescriptor.addElement("errorCode", true);
			serialDescriptor.addElement("stackTrace", true);
			serialDescriptor.addElement("streamVariant", true);
			serialDescriptor.addElement("tagUrl", true);
			serialDescriptor.addElement("spliceEventId", true);
			serialDescriptor.addElement("cueDuration", true);
			serialDescriptor.addElement("adIds", true);
			serialDescriptor.addElement("timeout", true);
			serialDescriptor.addElement("timestamp", true);
			serialDescriptor.addElement("sdkType", true);
			serialDescriptor.addElement("sdkVersion", true);
			serialDescriptor.addElement("firmwareVersion", true);
			serialDescriptor.addElement("deviceModel", true);
			serialDescriptor.addElement("userAgent", true);
			serialDescriptor.addElement("logStack", true);
			descriptor = serialDescriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// ErrorLog has no type parameters, so the library's default is used.
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		/**
		 * Entry point for formats, returning the single $serializer instance.
		 */
		public final KSerializer serializer() {
			return ErrorLog.$serializer.INSTANCE;
		}

	}
}
