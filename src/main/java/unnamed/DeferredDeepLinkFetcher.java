/*
 * Fetches the deferred deep link unless preferences already mark it retrieved, counting each
 * attempt in a stored retry counter. Once the retries run out, it logs a permanent failure and
 * marks the link retrieved so later runs stop.
 */
package unnamed;

public final class DeferredDeepLinkFetcher implements Runnable {

	public final MeasurementService service;

	public DeferredDeepLinkFetcher(MeasurementService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		// Bail if the Deep Link is already retrieved.
		SessionHelper helper = service;
		helper.assertOnThread();
		if (!helper.appService.getPreferences().deferredLinkRetrieved.isRetrieved()) {
			final long numRetries = helper.appService.getPreferences().deferredLinkRetryCount.get();
			helper.appService.getPreferences().deferredLinkRetryCount.set(numRetries + 1);
			helper.appService.prepareFetch();
			// The count is read before the increment, so runs that see 0 through 4 fetch, and the
			// sixth run gives up after prepareFetch.
			if (numRetries >= 5) {
				helper.appService.getLogger().getErrorLogger()
					.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
				helper.appService.getPreferences().deferredLinkRetrieved.setRetrieved(true);
				return;
			}
			helper.appService.fetchDeferredDeepLink();
		}
		else {
			helper.appService.getLogger().getInfoLogger()
				.log("Deferred Deep Link already retrieved. Not fetching again.");
		}
	}
}
