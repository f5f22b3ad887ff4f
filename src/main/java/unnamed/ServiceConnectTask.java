/*
 * Runnable that, holding the owner's lock, clears its connecting flag. If the client is not
 * connected yet, it logs and hands the client the service call.
 */
package unnamed;

public final class ServiceConnectTask implements Runnable {
    public ServiceConnectTask(ServiceConnector owner, ServiceCall serviceCall) {
        this.owner = owner;
        this.serviceCall = serviceCall;
    }

    @Override
    public final void run() {
        // Locking on owner serializes this with other code synchronized on the same object.
        synchronized(owner) {
            ServiceConnector.setConnecting(owner, false);
            // If the client is already connected the call is not set, but connecting is still
            // cleared.
            if (!owner.client.isConnected()) {
                owner.client.app.getLogger().logChannel().log("Connected to service");
                owner.client.setService(serviceCall);
            }

        }
    }

    public final ServiceConnector owner;
    public final ServiceCall serviceCall;
}
