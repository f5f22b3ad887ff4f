/*
 * Splits code points into UTF-16 surrogate pairs and joins them back, using shifts and the
 * constants from java.lang.Character.
 */
package unnamed;

public final class SurrogatePairHelper {

	public static final SurrogatePairHelper INSTANCE = new SurrogatePairHelper();

	public final boolean isBmpCodePoint$urlencoder_lib(int c) {
		// True for 0 through 0xFFFF; negative values fail because the unsigned shift leaves high
		// bits set.
		return (c >>> 16) == 0;
	}

	public final boolean isSupplementaryCodePoint$urlencoder_lib(int c) {
		return Character.MIN_SUPPLEMENTARY_CODE_POINT <= c && c < (Character.MAX_CODE_POINT + 1);
	}

	public final char highSurrogateOf$urlencoder_lib(int c) {
		// For 0x1F600, shifting right by 10 gives 0x7D; adding 0xD800 and subtracting 0x40 gives
		// 0xD83D, and the low half is 0x200 + 0xDC00 = 0xDE00.
		return (char) ((c >>> 10) + Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10));
	}

	public final char lowSurrogateOf$urlencoder_lib(int c) {
		return (char) ((c & 0x3ff) + Character.MIN_LOW_SURROGATE);
	}

	public final int toCodePoint$urlencoder_lib(char high, char low) {
		// The surrogate offsets and the supplementary base are folded into one constant
		return ((high << 10) + low) + (Character.MIN_SUPPLEMENTARY_CODE_POINT
		- (Character.MIN_HIGH_SURROGATE << 10)
		- Character.MIN_LOW_SURROGATE);
	}
}
