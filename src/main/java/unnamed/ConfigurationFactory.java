/*
 * Builds an OpenHelper by passing the configuration's context, name, callback, no-backup-directory
 * flag and data-loss-on-recovery flag straight to ConfiguredTaskRunner; a null configuration is
 * rejected.
 */
package unnamed;

public final class ConfigurationFactory implements OpenHelper.Factory {
    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new ConfiguredTaskRunner(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
