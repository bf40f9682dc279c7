package app.livingroom;

public final class PreferencesStore {
    public final InjectorContext injector;

    public PreferencesStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static PreferencesStore get(InjectorContext injector) {
        return new PreferencesStore(injector);
    }
}
