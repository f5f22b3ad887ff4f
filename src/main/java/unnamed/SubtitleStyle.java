/*
 * Mutable holder for subtitle rendering settings: text, size, alignment, color, padding, spacing,
 * line count, gravity, alpha, weight, position and offset. Both the full constructor and set
 * assign every field, so an instance can be reused by calling set again.
 */
package unnamed;

import android.graphics.PointF;

public class SubtitleStyle {
    public Alignment alignment;
    public float alpha;
    public boolean bold;
    public int color;
    public int gravity;
    public int lines;
    public PointF offset;
    public float padding;
    public PointF position;
    public float size;
    public float spacing;
    public String subtitle;
    public String title;

    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER;

        /**
         * Returns a fresh three-element array on each call, so callers may modify it.
         */
        public static Alignment[] all() {
            return new Alignment[]{LEFT_ALIGN, RIGHT_ALIGN, CENTER};
        }
    }

    @Override
    public int hashCode() {
        // Only title, subtitle, size, alignment, color, padding and lines feed the hash; spacing,
        // gravity, alpha, bold, position and offset do not. A null title, subtitle or alignment
        // throws NullPointerException here.
        int result = ((int) ((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.size) * 31 + this.alignment.ordinal()) * 31 + this.color;
        long paddingBits = Float.floatToRawIntBits(this.padding);
        return (result * 31 + (int) (paddingBits ^ (paddingBits >>> 32))) * 31 + this.lines;
    }

    public void set(String title, String subtitle, float size, Alignment alignment, int color, float padding, float spacing, int lines, int gravity, float alpha, boolean bold, PointF position, PointF offset) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.alignment = alignment;
        this.color = color;
        this.padding = padding;
        this.spacing = spacing;
        this.lines = lines;
        this.gravity = gravity;
        this.alpha = alpha;
        this.bold = bold;
        this.position = position;
        this.offset = offset;
    }

    public SubtitleStyle() {
    }

    public SubtitleStyle(String title, String subtitle, float size, Alignment alignment, int color, float padding, float spacing, int lines, int gravity, float alpha, boolean bold, PointF position, PointF offset) {
        set(title, subtitle, size, alignment, color, padding, spacing, lines, gravity, alpha, bold, position, offset);
    }
}
