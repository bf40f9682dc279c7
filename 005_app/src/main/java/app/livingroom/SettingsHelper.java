package app.livingroom;

/**
 * The account's location settings that the opt-in flows read and change. One is shared by the
 * whole app, built on first use from the application injector.
 */
public final class SettingsHelper {
    public static volatile SettingsHelper instance;

    public final InjectorLike injector;

    public SettingsHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
