/*
 * Callback that receives either a Preview or the exception that prevented one.
 */
package unnamed;

public interface PreviewListener {
    void onPreview(final Preview preview);

    void onPreviewError(final Exception e);
}
