/*
 * Reader over a byte array. Its pushLimit folds bufferSize into totalBytesRetired and resets the
 * current limit.
 */
package unnamed;

public final class CodedReader extends CodedInputBase {
  public int totalBytesRetired;

	public final byte[] buffer;
	public int currentLimit;
	public int bufferSize;

  public CodedReader(byte[] buffer, int offset, int len, boolean immutable, ParseOptions ext) {
    super(null);
    this.currentLimit = Integer.MAX_VALUE;
		this.buffer = buffer;
		this.bufferSize = 0;
	}
  /**
   * Returns the previous limit and sets the current one to zero. For example, with 5 bytes retired
   * and bufferSize 3, bufferSize becomes 8, then totalBytesRetired becomes 8 and bufferSize 0.
   */
  public final int pushLimit(int byteLimit) throws CodedParseException {
		int oldLimit = currentLimit;
		currentLimit = 0;
		bufferSize += totalBytesRetired;
		int currentAbsolutePosition = bufferSize;
		if (currentAbsolutePosition > 0) {
			totalBytesRetired = currentAbsolutePosition;
			bufferSize = currentAbsolutePosition - currentAbsolutePosition;
		} else {
			totalBytesRetired = 0;
		}
		return oldLimit;
	}
}
