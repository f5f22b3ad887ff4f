/*
 * BreadcrumbRegistry that ignores the handler and only logs, through LogManager's logger, that
 * registration could not happen.
 */
package unnamed;

public class NoOpBreadcrumbRegistry implements BreadcrumbRegistry {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler onBreadcrumbListener) {
        LogManager.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}
