/*
 * Fixed-size buffer storing one bit per byte as 0 or 1. writeBits fills it in order from a moving
 * cursor, and stretch returns a widened copy.
 */
package unnamed;

public final class BitBuffer {
  public final byte[] data;
  public int position;

  public BitBuffer(int capacity) {
    data = new byte[capacity];
    position = 0;
  }

  /** Returns a new array in which every entry is repeated {@code scale} times. */
  public byte[] stretch(int scale) {
    byte[] stretched = new byte[scale * data.length];
    for (int i = 0; i < stretched.length; i++) {
      // Integer division maps each output index back to its source entry, e.g. with scale 3,
      // indices 3 to 5 all read data[1].
      stretched[i] = data[i / scale];
    }
    return stretched;
  }

  public void writeBits(boolean value, int repetitions) {
    for (int i = 0; i < repetitions; i++) {
      // Post-increment advances the shared cursor, so the next call continues where this one
      // stopped; going past capacity throws ArrayIndexOutOfBoundsException.
      setBit(position++, value);
    }
  }

  public final void setBit(int offset, boolean value) {
    data[offset] = (byte) (value ? 1 : 0);
  }
}
