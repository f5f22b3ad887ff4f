/*
 * Reads the eight digits of an EAN-8 row in two loops of four and appends each to result as a
 * character. rowOffset moves across the row between the halves, and the offset where reading
 * stopped is returned.
 */
package unnamed;

public final class Ean8Decoder extends p57 {

    public final int[] counters = new int[4];

    @Override
    public int decodeMiddle(mw input, int[] startRange, StringBuilder result) throws mr4 {

        int[] counters = this.counters;
        // The counters array is a field reused by every call, so it is zeroed first.
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = input.getSize();

        // Start from end of left hand guard
        int rowOffset = startRange[1];

        // Each loop also stops once rowOffset reaches the row size, so fewer than four digits may
        // be appended.
        for (int x = 0; x < 4 && rowOffset < size; x++) {
            int bestMatch = p57.c(input, counters, rowOffset, p57.g);
            // A match value v is appended as the character '0' + v, so 3 appends '3'.
            result.append((char) ('0' + bestMatch));
            // Summing the counters moves rowOffset past the span just read; counters 3, 2, 1, 1
            // advance it by 7.
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        rowOffset = p57.d(input, rowOffset, true, p57.e)[1];

        for (int x = 0; x < 4 && rowOffset < size; x++) {
            int bestMatch = p57.c(input, counters, rowOffset, p57.g);
            result.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    public rq g() {
        return rq.EAN_8;
    }
}
