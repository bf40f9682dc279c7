package app.livingroom;

/**
 * Loads the mobile config the new-account steps read, so the first step does not wait for it.
 */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void init(InjectorContext injector) {
        MobileConfigProvider.create(injector);
    }
}
