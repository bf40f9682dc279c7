/*
 * Gives one shared module per process, built on the first getInstance call from the application
 * injector rather than the caller's injector. It holds the operation factory resolved from that
 * injector.
 */
package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

import javax.inject.Singleton;

/** Service 25483: runs the recent-stickers operations (update_recent_stickers) on the service queues. */
@Singleton
public final class RecentStickersModule {
    private static volatile RecentStickersModule instance;

    public final BlueServiceOperationFactory operationFactory;

    private RecentStickersModule(InjectorContext injectorContext) {
        this.operationFactory = OperationFactoryProvider.get(injectorContext);
    }

    public static RecentStickersModule getInstance(InjectorLike injector) {
        // The volatile field and the second null check under the class lock keep two threads from
        // each building an instance.
        if (instance == null) {
            synchronized (RecentStickersModule.class) {
                if (instance == null) {
                    instance = new RecentStickersModule(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
