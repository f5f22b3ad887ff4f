/*
 * Serializes double arrays element by element: the Object-typed overrides only cast and forward to
 * the typed versions. Decoding reads each element at its index from the decoder and appends it to
 * a DoubleArrayBuilder, which toBuilder can seed from an existing array, while encoding writes
 * elements in index order.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }

    @Override
    public double[] empty() {
        // A fresh zero-length array stands for an empty collection.
        return new double[0];
    }

    @Override
    public int collectionSize(Object obj) {
        return collectionSize((double[]) obj);
    }

    public int collectionSize(double[] dArr) {
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object builder, boolean z) {
        readElement(decoder, i, (DoubleArrayBuilder) builder, z);
    }

    public void readElement(CompositeDecoder decoder, int i, DoubleArrayBuilder builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append$kotlinx_serialization_core(decoder.decodeDoubleElement(getDescriptor(), i));
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((double[]) obj);
    }

    public DoubleArrayBuilder toBuilder(double[] dArr) {
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return new DoubleArrayBuilder(dArr);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int i) {
        writeContent(encoder, (double[]) content, i);
    }

    public void writeContent(CompositeEncoder encoder, double[] dArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dArr, "content");
        // Only the first i elements are written: for [1.5, 2.5, 3.5] with i = 2, indices 0 and 1
        // go out and 3.5 is left; an i beyond the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeDoubleElement(getDescriptor(), i2, dArr[i2]);
        }
    }
}
