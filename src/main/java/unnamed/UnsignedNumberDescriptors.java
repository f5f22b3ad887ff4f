/*
 * Recognizes serial descriptors that need special JSON handling: the four unsigned integer types
 * and the JSON unquoted-literal type. Both predicates first require an inline descriptor. They
 * then compare by equality, against a set built once at class load or against a single descriptor.
 */
package unnamed;

import java.util.Set;

public abstract class UnsignedNumberDescriptors {
    public static final Set UNSIGNED_NUMBER_DESCRIPTORS = Sets.setOf(new SerialDescriptor[]{BuiltinSerializers.serializer(UInt.Companion).getDescriptor(),
            BuiltinSerializers.serializer(ULong.Companion).getDescriptor(),
            BuiltinSerializers.serializer(UByte.Companion).getDescriptor(),
            BuiltinSerializers.serializer(UShort.Companion).getDescriptor()});

    public static final boolean isUnquotedLiteral(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        return serialDescriptor.isInline() && Intrinsics.areEqual(serialDescriptor, JsonLiterals.getJsonUnquotedLiteralDescriptor());
    }

    public static final boolean isUnsignedNumber(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        return serialDescriptor.isInline() && UNSIGNED_NUMBER_DESCRIPTORS.contains(serialDescriptor);
    }
}
