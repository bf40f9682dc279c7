package app.livingroom;

import javax.inject.Provider;

/**
 * The two mobile-config stores that config params are read from (service 27536): the regular one
 * and the one for special (session-less) params. Each read goes to the store current at that time.
 */
public final class ConfigProvider2 {
    public final Provider storeProvider;
    public final Provider specialStoreProvider;

    public ConfigProvider2(final InjectorLike injector) {
        this.storeProvider = new Provider() {
            @Override
            public Object get() {
                return MobileConfigProvider.getGatekeeperStore(injector);
            }
        };
        this.specialStoreProvider = new Provider() {
            @Override
            public Object get() {
                return MobileConfigProvider.getSecondGatekeepers(injector);
            }
        };
    }
}
