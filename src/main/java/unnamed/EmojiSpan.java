/*
 * Sizes an emoji replacement span to the paint's current font: getSize reads the font metrics,
 * scales the glyph metadata to the font height, caches the scaled width, height and scale, and
 * hands the font's own metrics back to layout. Drawing is left to subclasses, which read the
 * values cached by the last getSize call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final EmojiGlyphMetadata metadata;
    /**
     * Stays -1, like height, until getSize first runs.
     */
    public short width = -1;
    public short height = -1;
    public float scale = 1.0f;

    public EmojiSpan(EmojiGlyphMetadata metadata) {
        NullChecks.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt metrics = this.fontMetrics;
        float fontHeight = ((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f;
        int metadataHeight = this.metadata.getHeight();
        // Example: ascent -20 and descent 5 give a font height of 25; metadata 50 high and 60 wide
        // then gives scale 0.5, height 25 and width 30.
        float newScale = fontHeight / ((float) metadataHeight);
        this.scale = newScale;
        this.height = (short) ((int) (newScale * ((float) metadataHeight)));
        short scaledWidth = (short) ((int) (newScale * ((float) this.metadata.getWidth())));
        this.width = scaledWidth;
        // Copying the font's own metrics keeps the span from changing the line height.
        if (fm != null) {
            Paint.FontMetricsInt source = this.fontMetrics;
            fm.ascent = source.ascent;
            fm.descent = source.descent;
            fm.top = source.top;
            fm.bottom = source.bottom;
        }
        return scaledWidth;
    }

    public final int getWidth() {
        return this.width;
    }

    public final EmojiGlyphMetadata getMetadata() {
        return this.metadata;
    }
}
