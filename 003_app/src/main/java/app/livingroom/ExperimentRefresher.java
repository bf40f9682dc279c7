/*
 * A singleton-annotated holder for a shared-preferences store, a service operation factory, a
 * scheduled executor and two ProviderFactory2 values. All five are final and set only in the
 * constructor. No method here reads them. The volatile static instance field starts null and
 * nothing here assigns it.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

@Singleton
public final class ExperimentRefresher {
    public static volatile ExperimentRefresher instance;

    public final FbSharedPreferences prefStore;
    public final BlueServiceOperationFactory factory;
    public final ProviderFactory2 refreshConfig;
    public final ScheduledExecutorService service;
    public final ProviderFactory2 intervalConfig;

    public ExperimentRefresher(FbSharedPreferences prefStore, BlueServiceOperationFactory factory, ProviderFactory2 refreshConfig, ScheduledExecutorService service, ProviderFactory2 intervalConfig) {
        this.prefStore = prefStore;
        this.factory = factory;
        this.refreshConfig = refreshConfig;
        this.service = service;
        this.intervalConfig = intervalConfig;
    }
}
