package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import java.util.concurrent.ScheduledExecutorService;

public final class ExperimentRefresher {
    public final PreferencesStore prefStore;
    public final BlueServiceOperationFactory factory;
    public final ProviderFactory2 refreshConfig;
    public final ScheduledExecutorService service;
    public final ProviderFactory2 intervalConfig;

    public ExperimentRefresher(PreferencesStore prefStore, BlueServiceOperationFactory factory, ProviderFactory2 refreshConfig, ScheduledExecutorService service, ProviderFactory2 intervalConfig) {
        this.prefStore = prefStore;
        this.factory = factory;
        this.refreshConfig = refreshConfig;
        this.service = service;
        this.intervalConfig = intervalConfig;
    }

    public static volatile ExperimentRefresher instance;
}
