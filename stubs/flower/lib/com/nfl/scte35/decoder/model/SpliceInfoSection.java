/* Stand-in model of the SCTE-35 decoder library (see Scte35Decoder): a splice_info_section. */
package com.nfl.scte35.decoder.model;

/**
 * Other command types leave spliceInsert as its all-zero default, never null.
 */
public class SpliceInfoSection {
    public int tableID;
    public int sectionLength;
    public int protocolVersion;
    public int encryptedPacket;
    public long ptsAdjustment;
    public int spliceCommandLength;
    public int spliceCommandType;
    public SpliceInsert spliceInsert = new SpliceInsert();

}
