package unnamed;

/**
 * Encodes a value with the given serializer through a streaming JSON encoder that writes to the writer.
 */
public abstract class JsonStreamEncoderKt {

	public static final <T> void encodeByWriter(
			JsonConfig json,
			JsonWriter writer,
			SerializationStrategy serializer,
			T value
	) {
		Intrinsics.checkNotNullParameter(json, "json");
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(serializer, "serializer");
		// Starts in object mode with one empty child encoder slot per write mode, filled as nested
		// modes are used.
		StreamingEncoder encoder = new StreamingEncoder(writer, json, WriteMode.OBJ, new JsonElementEncoder[WriteMode.getEntries().size()]);
		// The value is not null-checked and is handed straight to the serializer.
		encoder.encodeSerializableValue(serializer, value);
	}
}
