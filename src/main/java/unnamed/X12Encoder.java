/*
 * X12 text compaction built on the C40 encoder. It maps each character to a value from 0 to 39
 * and, each time three values have built up, writes them as a triplet. After each triplet, a
 * look-ahead test may choose another mode, in which case it signals ASCII and stops. handleEOD
 * rewinds over any leftover values and writes an unlatch codeword unless the remaining characters
 * exactly fill the last free space.
 */
package unnamed;

public final class X12Encoder extends C40Encoder {

    @Override
    public int getEncodingMode() {
        return 3;
    }

    // X12 values: CR, '*', '>', space, digits, then A-Z; anything else is illegal.
    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == '\r') {
            sb.append('\0');
        } else if (c == '*') {
            sb.append('\1');
        } else if (c == '>') {
            sb.append('\2');
        } else if (c == ' ') {
            sb.append('\3');
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4 to 13; for example, '7' gives 55 - 48 + 4 = 11.
            sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
            // Letters map to 14 to 39; for example, 'C' gives 67 - 65 + 14 = 16.
            sb.append((char) (c - 65 + 14));
        } else {
            HighLevelEncoder.illegalCharacter(c);
        }
        // Each character always yields one value.
        return 1;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            // The position moves past the character first, so the look-ahead starts at the next
            // one.
            context.pos++;

            encodeChar(c, buffer);

            // Only full groups of three are written; one or two values left over wait for
            // handleEOD.
            if ((buffer.length() % 3) == 0) {
                writeNextTriplet(context, buffer);

                int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
                if (newMode != getEncodingMode()) {
                    // Return to ASCII encodation, which will actually handle latch to new mode
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }
        handleEOD(context, buffer);
    }

    @Override
    public void handleEOD(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int count = buffer.length();
        // Leftover values are not written. Moving pos back by their count, for example 2 for "AB",
        // lets ASCII mode encode those characters again.
        context.pos -= count;
        // The unlatch is skipped only when the remaining characters and free codewords are both 0
        // or both 1, for example one character left with one codeword free.
        if (context.getRemainingCharacters() > 1 || available > 1 ||
                context.getRemainingCharacters() != available) {
            // Unlatch
            context.writeCodeword('\u00fe');
        }
        if (context.getNewEncoding() < 0) {
            // If no other mode was signalled, encoding falls back to ASCII.
            context.signalEncoderChange(0);
        }
    }

}
