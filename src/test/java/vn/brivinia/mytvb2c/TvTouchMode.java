/*
 * A Robolectric shadow of Resources. It answers the framework boolean config_defaultInTouchMode
 * from ShadowWindowManagerGlobal's touch-mode flag, and sends every other boolean lookup to the
 * real method.
 */
package vn.brivinia.mytvb2c;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host is a TV, whose windows are not in touch mode (AppHost leaves it on launch). A view not
 * yet attached asks the device's default, the framework's config_defaultInTouchMode, which
 * Robolectric's framework resources give as a phone's (true); a TV's is false. Here it follows the
 * window manager, so a list item that asks for the focus while it is bound gets it, as on a TV.
 */
@Implements(Resources.class)
public class TvTouchMode extends ShadowResources {
    /**
     * The identifier is cached in a static. Zero means it has not been looked up yet, so the
     * lookup runs again only while it keeps returning zero.
     */
    private static int touchModeDefault;

    @RealObject private Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
        if (touchModeDefault == 0) touchModeDefault = Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android");
        if (id == touchModeDefault) return ShadowWindowManagerGlobal.getInTouchMode();
        // The @Direct reflector calls the real Resources.getBoolean, skipping this shadow, so the
        // override cannot recurse into itself.
        return reflector(ResourcesReflector.class, real).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
