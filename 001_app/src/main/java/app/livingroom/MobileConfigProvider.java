/*
 * Lazily creates one process-wide GatekeeperStoreImpl with double-checked locking and returns that
 * same instance from every entry point. Every other static method forwards to getInstance, which
 * never reads its injector, so no caller's injector shapes the store. The Context overloads first
 * resolve an injector through ServiceLocator.
 */
package app.livingroom;

/**
 * Hands out the application's mobile config store; the first call makes it.
 */
public final class MobileConfigProvider {
    /**
     * The field is volatile so that a thread seeing it non-null also sees a fully constructed
     * store.
     */
    private static volatile GatekeeperStoreImpl sStore;

    public static GatekeeperStoreImpl getInstance(InjectorLike injector) {
        // The outer check skips the lock once the store exists. The inner check stops two threads
        // that both saw null from each creating a store.
        if (sStore == null) {
            synchronized (MobileConfigProvider.class) {
                if (sStore == null) {
                    sStore = new GatekeeperStoreImpl();
                }
            }
        }
        return sStore;
    }

    public static GatekeeperStoreImpl getInstance(android.content.Context context) {
        // The ServiceLocator lookup runs on every call, even after the store exists.
        return getInstance(ServiceLocator.get(context));
    }

    public static GatekeeperStoreImpl get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getGatekeeperStore(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getStore(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl of(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getMobileConfigStore(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl provide(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl forContext(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getFirstGatekeepers(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getSecondGatekeepers(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl bind(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl initialize(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getProvider(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl initIfNeeded(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl A00(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl getConfig(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl fromInjector(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl init(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GatekeeperStoreImpl init(android.content.Context context) {
        return getInstance(context);
    }
}
