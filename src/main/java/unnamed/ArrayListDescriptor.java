package unnamed;

/**
 * Describes an ArrayList of elements whose shape is given by elementDesc.
 */
public final class ArrayListDescriptor extends ListLikeDescriptor {
    public ArrayListDescriptor(SerialDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        super(elementDesc, null);
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
