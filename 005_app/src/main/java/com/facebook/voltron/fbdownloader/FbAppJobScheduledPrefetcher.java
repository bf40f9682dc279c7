/*
 * Assembles an AppModulePrefetcher from injected dependencies. The static create pulls five values
 * from the InjectorContext: the prefetch flag, the shared-prefs config store, the gatekeeper
 * store, the executor and the service container. The private constructor then passes them on,
 * together with mobileConfig.getBoolean(303, false).
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.AppModulePrefetcher;
import app.livingroom.ConfigStore2;
import app.livingroom.ExecutorProvider;
import app.livingroom.GatekeeperProvider;
import app.livingroom.GatekeeperStore2;
import app.livingroom.InjectorContext;
import app.livingroom.LightPrefsModule;
import app.livingroom.PrefetchConfig;
import app.livingroom.ServiceContainer;

import java.util.concurrent.ExecutorService;

public final class FbAppJobScheduledPrefetcher {
    public final AppModulePrefetcher prefetcher;

    private FbAppJobScheduledPrefetcher(Boolean isPrefetchEnabled, ConfigStore2 configStore, GatekeeperStore2 mobileConfig, ExecutorService executorService, ServiceContainer downloadManager) {
        // The argument order differs from the constructor's: config store, service container,
        // executor, enabled flag, then the looked-up boolean.
        this.prefetcher = new AppModulePrefetcher(configStore, downloadManager, executorService, isPrefetchEnabled, mobileConfig.getBoolean(303, false));
    }

    public static final FbAppJobScheduledPrefetcher create(InjectorContext injector) {
        return new FbAppJobScheduledPrefetcher(PrefetchConfig.isEnabled(injector), LightPrefsModule.provideSharedPrefs(injector), GatekeeperProvider.get(injector), ExecutorProvider.getExecutorService(injector), PrefetchConfig.getServiceContainer(injector));
    }
}
