package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * Fetches app modules ahead of use through the module installer, on its executor, when prefetch
 * is enabled. gatekeeperFlag is the gatekeeper value read when the prefetcher is made.
 */
public final class AppModulePrefetcher {
    public final ConfigStore2 configStore;
    public final ServiceContainer installer;
    public final ExecutorService executor;
    public final Boolean enabled;
    public final boolean gatekeeperFlag;

    public AppModulePrefetcher(ConfigStore2 configStore, ServiceContainer installer, ExecutorService executor, Boolean enabled, boolean gatekeeperFlag) {
        this.configStore = configStore;
        this.installer = installer;
        this.executor = executor;
        this.enabled = enabled;
        this.gatekeeperFlag = gatekeeperFlag;
    }
}
