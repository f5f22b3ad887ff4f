/* Stand-in model of the SCTE-35 decoder library (see Scte35Decoder): break_duration, 90 kHz ticks. */
package com.nfl.scte35.decoder.model;

/**
 * Filled only when a splice_insert sets its duration flag.
 */
public class BreakDuration {
    public int autoReturn;
    public long duration;

}
