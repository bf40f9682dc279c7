package app.livingroom;

import javax.inject.Singleton;

/**
 * The app's one holder of the mobile config that the video and lead ads screens read their gates
 * and numbers from.
 */
@Singleton
public final class ConfigHolder2 {
    private static volatile ConfigHolder2 instance;
    public final GatekeeperStore config;
    /** The same store, under the name some callers read it by. */
    public final GatekeeperStore gatekeeper;

    private ConfigHolder2(InjectorLike injector) {
        this.config = MobileConfigProvider.get(injector);
        this.gatekeeper = this.config;
    }

    public static final ConfigHolder2 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ConfigHolder2.class) {
                if (instance == null) {
                    instance = new ConfigHolder2(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** True once the store holds config values; before that every read gives its default. */
    public final boolean isConfigured() {
        return this.config.getSourceState() == 1;
    }

    public final boolean isSet() {
        return isConfigured();
    }
}
