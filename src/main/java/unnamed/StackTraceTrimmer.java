/*
 * Caps a stack trace at maxDepth frames by keeping a head slice and a tail slice. A trace that
 * already fits is returned as the same array.
 */
package unnamed;

public class StackTraceTrimmer implements StackTraceLimiter {
    public final int maxDepth;

    public StackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    // Keeps the first and last frames, dropping the middle ones
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        int length = elements.length;
        int maxDepth = this.maxDepth;
        if (length <= maxDepth) {
            return elements;
        } else {
            // Odd depths favor the head. With maxDepth 5 and 10 frames, frames 0 to 2 and 8 to 9
            // are kept.
            int tailCount = maxDepth / 2;
            int headCount = maxDepth - tailCount;
            StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
            System.arraycopy(elements, 0, trimmed, 0, headCount);
            System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
            return trimmed;
        }
    }

}
