/*
 * Wraps a KSerializer so it can also handle null. On write it emits a not-null mark before the
 * value, or a null marker alone. On read it checks the mark first and only then decodes with the
 * wrapped serializer. Two instances are equal when their wrapped serializers are equal.
 */
package unnamed;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        // The descriptor is built once here from the wrapped serializer's descriptor, so
        // getDescriptor always returns the same object.
        this.descriptor = new NullableSerialDescriptor(serializer.getDescriptor());
    }

    @Override // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The mark must come before the value because deserialize reads it first to decide whether
        // any value follows.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override // unnamed.KSerializer
    public Object deserialize(LifecycleAware decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Mirrors serialize: a true mark means a value follows and is decoded with the wrapped
        // serializer; otherwise decodeNull supplies the result.
        return decoder.decodeNotNullMark()
                ? decoder.decodeSerializableValue(serializer)
                : decoder.decodeNull();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match, not instanceof, keeps equals symmetric; hashCode uses the wrapped
        // serializer to stay consistent with it.
        if (other == null || NullableSerializer.class != other.getClass()) return false;
        NullableSerializer that = (NullableSerializer) other;
        return Intrinsics.areEqual(serializer, that.serializer);
    }

    @Override
    public int hashCode() {
        return serializer.hashCode();
    }
}
