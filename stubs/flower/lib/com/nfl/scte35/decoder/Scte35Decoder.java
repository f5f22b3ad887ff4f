/*
 * Stand-in for the SCTE-35 decoder library the Flower SDK imports (com.nfl.scte35.decoder,
 * not served by Maven Central). Decodes a splice_info_section (SCTE 35 section 9.6) given as
 * hex ("0xFC30...") or base64, as far as the SDK reads it: the splice_insert command with its
 * event id, out-of-network flag, break duration (90 kHz ticks) and unique program id.
 */
package com.nfl.scte35.decoder;

import com.nfl.scte35.decoder.model.BreakDuration;
import com.nfl.scte35.decoder.model.SpliceInfoSection;
import com.nfl.scte35.decoder.model.SpliceInsert;
import java.util.Base64;

/**
 * Both entry points turn text into bytes for decode. decode reads the fields in order through one
 * Bits cursor, most significant bit first. A read past the last byte throws
 * IllegalArgumentException, and so does a table id other than 0xFC. With strict set, a command
 * type other than 0x00, 0x05 or 0x06 also throws. hexDecode reads digits in pairs, so an odd
 * trailing digit is dropped.
 */
public class Scte35Decoder {
    private final boolean strict;

    public Scte35Decoder(boolean strict) {
        this.strict = strict;
    }

    public SpliceInfoSection hexDecode(String hex) {
        String h = hex.startsWith("0x") || hex.startsWith("0X") ? hex.substring(2) : hex;
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return decode(b);
    }

    public SpliceInfoSection base64Decode(String base64) {
        return decode(Base64.getDecoder().decode(base64.trim()));
    }

    private SpliceInfoSection decode(byte[] b) {
        Bits r = new Bits(b);
        SpliceInfoSection s = new SpliceInfoSection();
        s.tableID = r.read(8);
        if (s.tableID != 0xFC) throw new IllegalArgumentException("not a splice_info_section");
        r.read(1); // section_syntax_indicator
        r.read(1); // private_indicator
        r.read(2);
        s.sectionLength = r.read(12);
        s.protocolVersion = r.read(8);
        s.encryptedPacket = r.read(1);
        r.read(6); // encryption_algorithm
        s.ptsAdjustment = r.readLong(33);
        r.read(8); // cw_index
        r.read(12); // tier
        s.spliceCommandLength = r.read(12);
        s.spliceCommandType = r.read(8);
        if (s.spliceCommandType == 0x05) {
            SpliceInsert si = new SpliceInsert();
            si.spliceEventID = (int) r.readLong(32);
            si.spliceEventCancelIndicator = r.read(1);
            r.read(7);
            if (si.spliceEventCancelIndicator == 0) {
                si.outOfNetworkIndicator = r.read(1);
                si.programSpliceFlag = r.read(1);
                si.durationFlag = r.read(1);
                si.spliceImmediateFlag = r.read(1);
                r.read(4);
                if (si.programSpliceFlag == 1 && si.spliceImmediateFlag == 0) {
                    if (r.read(1) == 1) {
                        r.read(6);
                        si.spliceTime = r.readLong(33);
                    } else {
                        r.read(7);
                    }
                }
                if (si.programSpliceFlag == 0) {
                    int count = r.read(8);
                    for (int i = 0; i < count; i++) {
                        r.read(8);
                        if (si.spliceImmediateFlag == 0 && r.read(1) == 1) {
                            r.read(6);
                            r.readLong(33);
                        } else if (si.spliceImmediateFlag == 0) {
                            r.read(7);
                        }
                    }
                }
                if (si.durationFlag == 1) {
                    BreakDuration bd = new BreakDuration();
                    bd.autoReturn = r.read(1);
                    r.read(6);
                    bd.duration = r.readLong(33);
                    si.breakDuration = bd;
                }
                si.uniqueProgramID = r.read(16);
                si.availNum = r.read(8);
                si.availsExpected = r.read(8);
            }
            s.spliceInsert = si;
        } else if (strict && s.spliceCommandType != 0x00 && s.spliceCommandType != 0x06) {
            throw new IllegalArgumentException("unsupported splice command " + s.spliceCommandType);
        }
        return s;
    }

    /** Reads big-endian bit fields. */
    private static final class Bits {
        private final byte[] b;
        private int pos;

        Bits(byte[] b) {
            this.b = b;
        }

        long readLong(int n) {
            long v = 0;
            for (int i = 0; i < n; i++, pos++) {
                if (pos / 8 >= b.length) throw new IllegalArgumentException("splice_info_section too short");
                v = (v << 1) | ((b[pos / 8] >> (7 - pos % 8)) & 1);
            }
            return v;
        }

        int read(int n) {
            return (int) readLong(n);
        }
    }
}
