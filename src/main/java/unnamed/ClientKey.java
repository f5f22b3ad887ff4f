/*
 * Key built from a client, its options and a string key. Its hash is computed once from the three
 * fields, and equals compares those same three fields.
 */
package unnamed;

public final class ClientKey {
    public final ServiceApi client;
    public final ServiceApi.Options options;
    public final String key;
    public final int hash;

    public final String getClientName() {
        return this.client.getName();
    }

    public ClientKey(ServiceApi client, ServiceApi.Options options, String key) {
        super();
        this.client = client;
        this.options = options;
        this.key = key;
        // Computed once here; hashCode returns this stored value without recomputing.
        this.hash = ObjectUtils.hashCode(client, options, key);
    }

    /**
     * Only wraps the constructor.
     */
    public static <O extends ServiceApi.Options> ClientKey getSharedApiKey(ServiceApi api, O options, String key) {
        return new ClientKey(api, options, key);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (!(other instanceof ClientKey)) {
            return false;
        } else {
            ClientKey otherKey = (ClientKey) other;
            return ObjectUtils.equal(this.client, otherKey.client) && ObjectUtils.equal(this.options, otherKey.options) && ObjectUtils.equal(this.key, otherKey.key);
        }
    }
}
