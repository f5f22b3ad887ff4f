package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Encodes bytes into Aztec high-level bits.
 *
 * <p>For each byte every current state is extended in all possible ways, states
 * that another state is at least as good as are dropped, and at the end the
 * state with the fewest bits is used.
 */
public final class AztecHighLevelEncoder {

    /**
     * Names indexed by the mode constants below, in the same order.
     */
    public static final String[] modeNames = {
            "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"
    };

    public final byte[] text;

    public AztecHighLevelEncoder(byte[] text) {
        this.text = text;
    }


    private static final int UPPER = 0;
    private static final int LOWER = 1;
    private static final int DIGIT = 2;
    private static final int MIXED = 3;
    private static final int PUNCT = 4;

    /**
     * Indexed [from][to]; each entry holds the bit count in the top 16 bits and the code bits
     * below. E.g. (10 << 16) + (29 << 5) + 30 is ten bits: 29 then 30, five bits each.
     */
    public static final int[][] latchTable = {
            {0, //UPPER -> UPPER
                    (5 << 16) + 28,  //UPPER -> LOWER
                    (5 << 16) + 30,  //UPPER -> DIGIT
                    (5 << 16) + 29,  //UPPER -> MIXED
                    (10 << 16) + (29 << 5) + 30, //UPPER -> MIXED -> PUNCT
            },
            {
                    (9 << 16) + (30 << 4) + 14, //LOWER -> DIGIT -> UPPER
                    0, //LOWER -> LOWER
                    (5 << 16) + 30,  //LOWER -> DIGIT
                    (5 << 16) + 29,  //LOWER -> MIXED
                    (10 << 16) + (29 << 5) + 30, //LOWER -> MIXED -> PUNCT
            },
            {
                    (4 << 16) + 14, //DIGIT -> UPPER
                    (9 << 16) + (14 << 5) + 28, //DIGIT -> UPPER -> LOWER
                    0, //DIGIT -> DIGIT
                    (9 << 16) + (14 << 5) + 29, //DIGIT -> UPPER -> MIXED
                    (14 << 16) + (14 << 10) + (29 << 5) + 30,
                    //DIGIT -> UPPER -> MIXED -> PUNCT
            },
            {
                    (5 << 16) + 29, //MIXED -> UPPER
                    (5 << 16) + 28, //MIXED -> LOWER
                    (10 << 16) + (29 << 5) + 30, //MIXED -> UPPER -> DIGIT
                    0, //MIXED -> MIXED
                    (5 << 16) + 30, //MIXED -> PUNCT
            },
            {
                    (5 << 16) + 31, //PUNCT -> UPPER
                    (10 << 16) + (31 << 5) + 28, //PUNCT -> UPPER -> LOWER
                    (10 << 16) + (31 << 5) + 30, //PUNCT -> UPPER -> DIGIT
                    (10 << 16) + (31 << 5) + 29, //PUNCT -> UPPER -> MIXED
                    0, //PUNCT -> PUNCT
            },
    };

    /**
     * Indexed [mode][byte]; 0 means the mode cannot encode that byte. Space is 1 in the first
     * three modes.
     */
    public static final int[][] charMap = new int[5][256];
    public static final int[][] latchMatrix;

    static {
        charMap[UPPER][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) {
            // 'A' maps to 2 and 'Z' to 27.
            charMap[UPPER][c] = c - 'A' + 2;
        }
        charMap[LOWER][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) {
            charMap[LOWER][c] = c - 'a' + 2;
        }
        charMap[DIGIT][' '] = 1;
        for (int c = '0'; c <= '9'; c++) {
            // '0' maps to 2 and '9' to 11, so ',' and '.' follow at 12 and 13.
            charMap[DIGIT][c] = c - '0' + 2;
        }
        charMap[DIGIT][','] = 12;
        charMap[DIGIT]['.'] = 13;

        int[] mixedTable = {
                0x00, ' ', 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
                0x07, 0x08, 0x09, 0x0a, 0x0b, 0x0c, 0x0d, 0x1b,
                0x1c, 0x1d, 0x1e, 0x1f, '@', '\\', '^', '_',
                '`', '|', '~', 0x7f,
        };
        for (int i = 0; i < mixedTable.length; i++) {
            // The position in the table is the code.
            charMap[MIXED][mixedTable[i]] = i;
        }

        int[] punctTable = {
                0x00, '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&',
                '\'', '(', ')', '*', '+', ',', '-', '.',
                '/', ':', ';', '<', '=', '>', '?', '[',
                ']', '{', '}',
        };
        for (int i = 0; i < punctTable.length; i++) {
            // Zero entries are skipped; codes 2 to 5 have no single byte, and encode() uses them
            // for two-byte pairs.
            if (punctTable[i] > 0) {
                charMap[PUNCT][punctTable[i]] = i;
            }
        }

        // Mode pairs that allow a shift; -1 where none does
        latchMatrix = new int[6][6];
        int length = latchMatrix.length;
        for (int i = 0; i < length; i++) {
            // Every pair starts at -1; only the pairs set below allow a shift.
            Arrays.fill(latchMatrix[i], -1);
        }
        latchMatrix[UPPER][PUNCT] = 0;
        latchMatrix[LOWER][PUNCT] = 0;
        latchMatrix[LOWER][UPPER] = 28;
        latchMatrix[MIXED][PUNCT] = 0;
        latchMatrix[DIGIT][PUNCT] = 0;
        latchMatrix[DIGIT][UPPER] = 15;
    }

    /**
     * Drops every state that another state is at least as good as.
     */
    public static Collection<EncodingState> simplifyTokens(Iterable<EncodingState> tokens) {
        List<EncodingState> candidates = new LinkedList<>();
        for (EncodingState token : tokens) {
            // A state is dropped if a kept one is at least as good; otherwise it removes the kept
            // ones it is at least as good as. No input gives an empty list.
            boolean insert = true;
            Iterator<EncodingState> it = candidates.iterator();
            while (it.hasNext()) {
                EncodingState old = it.next();
                if (old.isBetterThanOrEqualTo(token)) {
                    insert = false;
                    break;
                }
                if (token.isBetterThanOrEqualTo(old)) {
                    it.remove();
                }
            }
            if (insert) {
                candidates.add(token);
            }
        }
        return candidates;
    }

    /**
     * Adds the states that encode a two-character punctuation pair starting at index.
     */
    public static void addStateTransitions(EncodingState token, int index, int code, Collection<EncodingState> states) {
        EncodingState state1 = token.endBinaryShift(index);
        // The pair is always tried by latching to PUNCT, and also by shifting unless already in
        // PUNCT.
        states.add(state1.latchAndAppend(PUNCT, code));
        if (token.getMode() != PUNCT) {
            states.add(state1.shiftAndAppend(PUNCT, code));
        }
        if (code == MIXED || code == PUNCT) {
            // Matches pair codes 3 and 4 ('. ' and ', '), which also go out in DIGIT as 13 or 12,
            // then 1 for the space.
            states.add(state1.latchAndAppend(DIGIT, 16 - code).latchAndAppend(DIGIT, 1));
        }
        // An open binary shift may also take both bytes.
        if (token.getBinaryShiftByteCount() > 0) {
            EncodingState binaryState = token.addBinaryShiftChar(index);
            states.add(binaryState.addBinaryShiftChar(index + 1));
        }
    }

    /**
     * Extends all states with the punctuation pair at index and keeps the best ones.
     */
    public static Collection<EncodingState> updateStates(Iterable<EncodingState> states, int index, int code) {

        Collection<EncodingState> result = new LinkedList<>();

        for (EncodingState state : states) {
            addStateTransitions(state, index, code, result);
        }
        return simplifyTokens(result);
    }

    /**
     * Adds the states that encode the character at index, starting from the given state.
     */
    public final void addCharTransitions(EncodingState token, int index, Collection<EncodingState> states) {
        // Masking keeps the index in 0 to 255, the width of charMap.
        char ch = (char) (this.text[index] & 0xFF);
        int charInCurrentTable = charMap[token.getMode()][ch];
        EncodingState mismatch = null;
        boolean isMatch = charInCurrentTable > 0;
        for (int mode = UPPER; mode <= PUNCT; mode++) {
            int charInMode = charMap[mode][ch];
            if (charInMode > 0) {
                if (mismatch == null) {
                    // Ending any binary shift is done once and shared by every mode below.
                    mismatch = token.endBinaryShift(index);
                }
                // Only create stuff if we're actually latching to a new table or exceptional case for mode DIGIT
                if (!isMatch || mode == token.getMode() || mode == DIGIT) {
                    EncodingState sample = mismatch.latchAndAppend(mode, charInMode);
                    states.add(sample);
                }
                // Also try a shift to that mode where one exists.
                if (!isMatch && latchMatrix[token.getMode()][mode] >= 0) {
                    EncodingState sample = mismatch.shiftAndAppend(mode, charInMode);
                    states.add(sample);
                }
            }
        }
        // Binary shift when already shifting or when the current mode cannot encode the character
        if (token.getBinaryShiftByteCount() > 0 || charMap[token.getMode()][ch] == 0) {
            EncodingState binaryState = token.addBinaryShiftChar(index);
            states.add(binaryState);
        }
    }

    /**
     * @param states All possible states before the character
     * @param index  position of char
     * @return the best states after encoding the character at index
     */
    public final Collection<EncodingState> updateStatesForChar(Iterable<EncodingState> states, int index) {
        Collection<EncodingState> result = new LinkedList<>();
        for (EncodingState state : states) {
            addCharTransitions(state, index, result);
        }
        return simplifyTokens(result);
    }

    public EncodedBits encode() {
        // Start from the initial state
        Collection<EncodingState> v1s = Collections.singletonList(EncodingState.INITIAL_STATE);
        // Empty text skips the loop and yields the initial state's bits.
        int index = 0;
        while (index < this.text.length) {
            byte ch = 0x00;
            // At the last byte the next byte is 0, which starts no pair.
            byte next = (index + 1) < this.text.length ? this.text[index + 1] : ch;
            int pairCode = -1;
            switch (this.text[index]) {
                case '\r':
                    pairCode = next == '\n' ? 2 : -1;
                    break;
                case '.':
                    pairCode = next == ' ' ? 3 : -1;
                    break;
                case ',':
                    pairCode = next == ' ' ? 4 : -1;
                    break;
                case ':':
                    pairCode = next == ' ' ? 5 : -1;
                    break;
                default:
                    break;
            }
            if (pairCode > 0) {
                v1s = updateStates(v1s, index, pairCode);
                // A pair consumes two bytes, so the index moves one extra.
                index++;
            } else {
                v1s = updateStatesForChar(v1s, index);
            }
            index++;
        }
        // Use the state with the fewest bits.
        return Collections.min(v1s, new Comparator<EncodingState>(){
            @Override
            public int compare(EncodingState state1, EncodingState state2) {
                return (state1.getBitCount() - state2.getBitCount());
            }
        }).toEncodedBits(this.text);
    }

}
