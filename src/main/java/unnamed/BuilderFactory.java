/*
 * Implements ManagerRetriever.Factory by building a new AppGlideRequests from the given Glide
 * instance, lifecycle, descendable and context on every call.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class BuilderFactory implements ManagerRetriever.Factory {
    @Override
    public GlideRequestManager build(Glide glide, LifecycleSource lifecycle, Descendable descendable, Context context) {
        return new AppGlideRequests(glide, lifecycle, descendable, context);
    }
}
