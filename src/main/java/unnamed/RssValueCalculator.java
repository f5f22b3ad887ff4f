/*
 * Computes binomial counts and, from them, the rank of a sequence of element widths among all
 * sequences with the same element count and total width. Widths above maxWidth are discounted,
 * with an extra adjustment when noNarrow is set.
 */
package unnamed;

public abstract class RssValueCalculator {

    public static int combinations(int n, int m) // n choose m
    {
        int num = n - m;
        // Swaps so that num holds the smaller of m and n-m, and m the larger. For (5,2) this gives
        // num 2 and m 3; the loop then computes 5/1 = 5, then 20/2 = 10, and returns 10.
        if(num > m) {
            int tmp = num;
            num = m;
            m = tmp;
        }

        int finalVal = 1;
        int den = 1;
        while(n > m) { // here m is the larger term
            finalVal *= n;
            if(den <= num) {
                finalVal /= den;
                den++;
            }
            n--;
        }
        while(den <= num) {
            finalVal /= den;
            den++;
        }
        return finalVal;
    }

    public static int getRSSvalue(final int[] widths, final int maxWidth, final boolean noNarrow) {
        int n = 0;
        for(int width : widths) {
            n += width;
        }
        int val = 0;
        int elements = widths.length;
        int group = 0;
        for(int i = 0; i < elements - 1; i++) {
            int currentVal = 0;
            group |= 1 << i;
            int v;
            for(v = 1; v < widths[i]; v++) {
                int subVal = combinations(n - v - 1, elements - i - 2);
                if(noNarrow && (group == 0) && (n - v - (elements - i - 1) >= (elements - i -
                        1))) {
                    subVal -= combinations(n - v - (elements - i), elements - i - 2);
                }
                if((elements - i - 1) > 1) {
                    int mxDone = 0;
                    for(int mxv = n - v - (elements - i - 2); mxv > maxWidth; mxv--) {
                        mxDone += combinations(n - v - mxv - 1, elements - i - 3);
                    }

                    subVal -= mxDone * (elements - 1 - i);
                } else if((n - v) > maxWidth) {
                    subVal--;
                }
                currentVal += subVal;
                group &= ~(1 << i);
            }
            val += currentVal;
            // Removes this element's width from the remaining total before the next position is
            // ranked. The last element is never ranked because the total fixes it.
            n -= v;
        }

        return val;
    }

}
