/*
 * Callbacks for an image load that fails or yields a ready resource; each returns a boolean.
 */
package unnamed;

public interface ImageLoadListener {
    boolean onLoadFailed(ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource);
}
