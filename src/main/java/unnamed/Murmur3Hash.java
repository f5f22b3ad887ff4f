/*
 * Scrambles one 32-bit int by multiplying, rotating left by 15 and multiplying again, with int
 * overflow wrapping.
 */
package unnamed;

public abstract class Murmur3Hash {
    public static int mixK1(int k1) {
        return (int) (461845907 * Integer.rotateLeft((int) (k1 * (-862048943)), 15));
    }
}
