/*
 * Static helpers that forward directly to the platform's theme-aware Drawable inflation methods
 * and to TypedArray.getChangingConfigurations, adding no logic. Exceptions from parsing reach the
 * caller unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableXmlCompat {
    public static Drawable createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray a) {
        return a.getChangingConfigurations();
    }

    /**
     * Fills an existing drawable from the parser's current element, resolving theme attributes
     * against the given theme.
     */
    public static void inflate(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs,
                                  Resources.Theme theme) throws XmlPullParserException, IOException {
        drawable.inflate(r, parser, attrs, theme);
    }
}
