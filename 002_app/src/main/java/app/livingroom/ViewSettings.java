package app.livingroom;

public class ViewSettings {
    public static volatile ViewSettings instance;
    public final InjectorContext applicationInjector;

    public ViewSettings(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
