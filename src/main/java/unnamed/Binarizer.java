/*
 * Base for classes that turn a LuminanceSource into black and white bits, either one row as a
 * BitArray or the whole image as a BitMatrix. Width and height are read straight from the held
 * source, and createBinarizer builds another instance of the same kind over a new source.
 */
package unnamed;

public abstract class Binarizer {
    public final LuminanceSource source;

    public Binarizer(LuminanceSource source) {
        this.source = source;
    }

    public abstract BitArray getBlackRow(int row, BitArray rowBuffer) throws NotFoundException;

    public abstract BitMatrix getBlackMatrix() throws NotFoundException;

    public abstract Binarizer createBinarizer(LuminanceSource source);

    public final LuminanceSource getLuminanceSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.source.getWidth();
    }

    public final int getHeight() {
        return this.source.getHeight();
    }
}
