/* Stand-in model of the SCTE-35 decoder library (see Scte35Decoder): a splice_insert command. */
package com.nfl.scte35.decoder.model;

/**
 * With the cancel indicator 1, only spliceEventID and that indicator are read; the rest stays
 * zero.
 */
public class SpliceInsert {
    public int spliceEventID;
    public int spliceEventCancelIndicator;
    public int outOfNetworkIndicator;
    public int programSpliceFlag;
    public int durationFlag;
    public int spliceImmediateFlag;
    public long spliceTime;
    public BreakDuration breakDuration = new BreakDuration();
    public int uniqueProgramID;
    public int availNum;
    public int availsExpected;

}
