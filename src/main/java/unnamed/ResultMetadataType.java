package unnamed;

/** 处理结果元数据类型 */
public enum ResultMetadataType {
  /** 其他 */
  OTHER,
  
  /** 方向 */
  ORIENTATION,
  
  /** 字节段 */
  BYTE_SEGMENTS,

  /** 纠错级别 */
  ERROR_CORRECTION_LEVEL,

  /** 发行号 */
  ISSUE_NUMBER,

  /** 建议价格 */
  SUGGESTED_PRICE,

  /** 可能的国家/地区 */
  POSSIBLE_COUNTRY,

  /** UPC/EAN 扩展码 */
  UPC_EAN_EXTENSION,

  /** PDF417的附加元数据 */
  PDF417_EXTRA_METADATA,

  /** 结构化附录的序列号 */
  STRUCTURED_APPEND_SEQUENCE,

  /** 结构化附录的奇偶校验 */
  STRUCTURED_APPEND_PARITY
}
