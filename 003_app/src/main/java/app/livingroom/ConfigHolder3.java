/*
 * Holds the provider that DiskCacheSupplier casts to ArCacheClearExperiment.
 */
package app.livingroom;

public final class ConfigHolder3 {

    public final ActionLinkHandler configProvider;

    public ConfigHolder3(ActionLinkHandler configProvider) {
        this.configProvider = configProvider;
    }
}
