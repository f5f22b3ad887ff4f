/*
 * Requests a generated event id from the service behind ApiClient2.getClient, handing it the
 * stored callback; notifyCallback instead delivers a null result to that same callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GenerateEventIdTask extends ApiCallTask {
	public final AppIdCallback callback;
	public final ApiClient2 client;

	public GenerateEventIdTask(ApiClient2 firebaseanalyticsclient, AppIdCallback c) {
		super(firebaseanalyticsclient, true);
		client = firebaseanalyticsclient;
		callback = c;
	}

	@Override
	public final void notifyCallback() {
		callback.onResult(null);
	}

	@Override
	public final void runGenerateEventId() throws RemoteException {
		Preconditions2.checkNotNull(ApiClient2.getClient(client)).generateEventId(callback);
	}
}
