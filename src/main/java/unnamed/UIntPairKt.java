package unnamed;

public abstract class UIntPairKt {
    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Packs characters into the high 16 bits and bytes into the low 16 bits.
     */
    public static int constructor_impl_2(short characters, short bytes) {
        // Masking with 0xffff stops sign extension. For example, characters 1 and bytes -1 give
        // 0x0001FFFF.
        return constructor_impl(((characters & 0xffff) << 16) | (bytes & 0xffff));
    }

    /**
     * Returns the characters half.
     */
    public static final short component1_Mh2AYeg(int value) {
        return getCharacters_Mh2AYeg(value);
    }

    /**
     * Returns the bytes half.
     */
    public static final short component2_Mh2AYeg(int value) {
        return getBytes_Mh2AYeg(value);
    }

    public static final short getBytes_Mh2AYeg(int value) {
        return UShort.constructor_impl((short) (value & 0xffff));
    }

    public static final short getCharacters_Mh2AYeg(int value) {
        // The unsigned shift reads the high half without copying in sign bits.
        return UShort.constructor_impl((short) (value >>> 16));
    }
}
