/*
 * Pairs an Android Paint with a PaintConfig for subclasses to share.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintBase {

    public Paint paint;
    public PaintConfig config;

    public PaintBase(Paint paint, PaintConfig config) {
        this.paint = paint;
        this.config = config;
    }

}
