/*
 * Pairs a block's data bytes with its error-correction bytes. The constructor stores the arrays as
 * given and the getters return those same references, so changes through any of them are shared.
 */
package unnamed;

/** 数据块 */
public final class DataBlock {
  /** 数据字节 */
  public final byte[] dataBytes;
  
  /** 纠错字节 */
  public final byte[] errorCorrectionBytes;

  /** 构造数据块 */
  public DataBlock(byte[] dataBytes, byte[] errorCorrectionBytes) {
    this.dataBytes = dataBytes;
    this.errorCorrectionBytes = errorCorrectionBytes;
  }

  /** 获取数据字节 */
  public byte[] getDataBytes() {
    return dataBytes;
  }

  /** 获取纠错字节 */
  public byte[] getErrorCorrectionBytes() {
    return errorCorrectionBytes;
  }
}
