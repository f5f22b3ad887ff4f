/*
 * Immutable configuration holding one StorageMetrics value, which may be null. It is built through
 * a Builder, and its getter is annotated as proto field tag 1.
 */
package unnamed;

public final class MetricsConfig {
    /**
     * The default instance has no storage metrics, since the builder starts with null.
     */
    public static final MetricsConfig DEFAULT = newBuilder().build();

    public final StorageMetrics storageMetrics;

    public MetricsConfig(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    @ProtoField(tag = 1)
    public StorageMetrics getStorageMetricsInternal() {
        return storageMetrics;
    }

    public static final class Builder {
        public StorageMetrics storageMetrics = null;

        public Builder setStorageMetrics(StorageMetrics storageMetrics) {
            this.storageMetrics = storageMetrics;
            // Returning the builder lets setters be chained before build.
            return this;
        }

        public MetricsConfig build() {
            return new MetricsConfig(storageMetrics);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
