/*
 * Describes a list-like serialized type named kotlin.collections.ArrayList around a
 * caller-supplied element descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayListDescriptor extends ListLikeDescriptor {
    public ArrayListDescriptor(SerialDescriptor elementDesc) {
        super(checkElementDesc(elementDesc), null);
    }

    /**
     * Runs inside the super call, so a null element descriptor throws before the superclass
     * constructor runs.
     */
    private static SerialDescriptor checkElementDesc(SerialDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        return elementDesc;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
