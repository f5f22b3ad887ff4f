/*
 * Can continue a check begun on an earlier range: a nonzero state holds the bytes of a sequence
 * cut off at the end of that range, with the lead byte in the low eight bits and any continuation
 * bytes above it. Bytes are signed, so continuation bytes 0x80 to 0xBF read as -128 to -65, and
 * any value above -65 is not a continuation.
 */
package unnamed;

/**
 * Validates UTF-8 byte sequences. Returns 0 when the range is well formed, -1 when it is malformed,
 * and otherwise the state of a trailing incomplete sequence.
 */
public final class Utf8Validator extends Utf8Processor {
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int offset, int limit) {
        if (state != 0) {
            // Finish the sequence left incomplete by the previous range.
            if (offset >= limit || state == -1) {
                // If there is nothing new to read, or the earlier range already failed, the state
                // is passed through unchanged.
                return state;
            }
            // This is the lead byte: below -32 (0xE0) it starts a two-byte sequence, below -16
            // (0xF0) a three-byte one, and otherwise a four-byte one.
            int byte1 = (byte) state;
            if (byte1 < -32) {
                // Leads below 0xC2 (-62) could only encode overlong forms.
                if (byte1 < -62 || bytes[offset++] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                // The negative lead byte sign-extends over the higher bits, so inverting them
                // recovers the second byte. A result of 0 means no second byte was stored, since a
                // continuation byte can never be 0.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= limit) {
                        // The range ended right after the second byte, so that byte is packed into
                        // the new state if it is a continuation.
                        return byte2 > -65 ? -1 : byte1 ^ (byte2 << 8);
                    }
                }
                // After lead 0xE0 the second byte must be at least 0xA0 (-96) to rule out overlong
                // forms. After 0xED it must be below 0xA0 to rule out surrogates.
                if (byte2 > -65
                        || (byte1 == -32 && byte2 < -96)
                        || (byte1 == -19 && byte2 >= -96)
                        || bytes[offset++] > -65) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= limit) {
                        return byte2 > -65 ? -1 : byte1 ^ (byte2 << 8);
                    }
                } else {
                    // Here the sign extensions of the lead and second bytes cancel, so the third
                    // byte comes out without inversion.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[offset++];
                    if (offset >= limit) {
                        return byte2 > -65 || byte3 > -65 ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
                    }
                }
                if (byte2 > -65
                        || ((byte1 << 28) + (byte2 + 112)) >> 30 != 0
                        || byte3 > -65
                        || bytes[offset++] > -65) {
                    return -1;
                }
            }
        }
        // Skip the leading ASCII bytes.
        while (offset < limit && bytes[offset] >= 0) {
            offset++;
        }
        while (offset < limit) {
            byte byte1 = bytes[offset++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < -32) {
                // Two-byte sequence.
                if (offset >= limit) {
                    // The lead byte is the last byte in the range, so its value alone becomes the
                    // state.
                    return byte1;
                }
                if (byte1 < -62 || bytes[offset++] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                // Three-byte sequence; overlong forms and surrogates are rejected.
                if (offset >= limit - 1) {
                    // Fewer than two bytes remain, so the leftover bytes are packed into the
                    // returned state.
                    return Utf8Util.incompleteStateFor(bytes, offset, limit);
                }
                byte byte2 = bytes[offset++];
                if (byte2 > -65
                        || (byte1 == -32 && byte2 < -96)
                        || (byte1 == -19 && byte2 >= -96)
                        || bytes[offset++] > -65) {
                    return -1;
                }
            } else {
                // Four-byte sequence.
                if (offset >= limit - 2) {
                    // Fewer than three bytes remain after the lead, so the sequence is cut off and
                    // its partial state is returned.
                    return Utf8Util.incompleteStateFor(bytes, offset, limit);
                }
                int byte2 = bytes[offset++];
                if (byte2 > -65
                        || ((byte1 << 28) + (byte2 + 112)) >> 30 != 0
                        || bytes[offset++] > -65
                        || bytes[offset++] > -65) {
                    return -1;
                }
            }
        }
        // Reached only when every sequence in the range ended inside it.
        return 0;
    }
}
