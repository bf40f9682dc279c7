package app.livingroom;

/** The sized values (dimensions) a search query sends, read from the app's resources (service 27421). */
public class FlagProvider {
    public final ResourceResolver2 flags;

    public FlagProvider(InjectorContext injector) {
        this.flags = ResourceResolver2.getInstance(injector);
    }
}
