/*
 * Writes a run of bytes from a shared array into a bit stream. Each run gets a header of the 5-bit
 * value 31 and a length field, and each byte is then written as 8 bits.
 */
package unnamed;

public final class ByteBlockSegment extends Segment {
  public final short start;
  public final short length;

  public ByteBlockSegment(Segment head, int start, int length) {
    super(head);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public void appendTo(BitWriter writer, byte[] data) {
    for (int i = 0; i < length; i++) {
      // Worked cases: length 10 writes 31,10 once. Length 40 writes 31,31, then 31 bytes, then
      // 31,9, then 9 bytes. Length 100 writes 31 and then 69 in 16 bits, with no second header.
      if (i == 0 || i == 31 && length <= 31 + 31) {
        writer.appendBits(31, 5);
        if (length > 31 + 31) {
          writer.appendBits(length - 31, 16);
        } else if (i == 0) {
          writer.appendBits(Math.min(length, 31), 5);
        } else {
          writer.appendBits(length - 31, 5);
        }
      }
      writer.appendBits(data[start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + length - 1) + ">";
  }
}
