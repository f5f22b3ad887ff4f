/*
 * Holds a fixed number of bit buffers and a cursor into them. getScaledMatrix turns them into a
 * byte matrix, stretching each buffer by x horizontally and repeating it y times vertically, with
 * buffers[0] at the bottom and the last buffer on top.
 */
package unnamed;

import java.lang.reflect.Array;

public final class RingBuffer {
    public final BitBuffer[] buffers;
    public final int height;
    public final int count;

    public int index;

    public RingBuffer(int count, int size) {
        this.buffers = new BitBuffer[count];
        for (int i = 0, l = this.buffers.length; i < l; i++) {
            this.buffers[i] = new BitBuffer((size + 4) * 17 + 1);
        }
        this.height = size * 17;
        this.count = count;
        // Starts at -1, so advance must run before current; otherwise current throws an index
        // error.
        this.index = -1;
    }

    public byte[][] getScaledMatrix(int x, int y) {
        byte[][] m = (byte[][]) Array.newInstance(byte.class, count * y, height * x);
        int l = count * y;
        // rows are filled bottom-up, each source buffer repeated y times
        for (int i = 0; i < l; i++) {
            m[l - i - 1] = buffers[i / y].stretch(x);
        }
        return m;
    }

    public BitBuffer current() {
        return buffers[index];
    }

    public void advance() {
        index++;
    }
}
