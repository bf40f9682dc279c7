package app.livingroom;

import android.content.Context;

import com.facebook.growth.model.DeviceOwnerData;

/**
 * What the device knows about its owner, loaded once per context scope in the background for
 * the contact point screens to offer.
 */
public final class OwnerDataManager {
    public static ContextScopedInjection scopedInstance;

    public final Context context;
    public final GatekeeperStore2 experimentConfig;
    public final TaskExecutor executor;
    public volatile DeviceOwnerData ownerData;

    public OwnerDataManager(InjectorContext injector) {
        this.context = ContextProvider.get(injector);
        this.experimentConfig = GatekeeperCache.getInstance(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
    }
}
