package app.livingroom;

/** Gives each screen its own header helper. */
public final class HeaderControllerProvider {
    public static HeaderHelper get(InjectorLike injector) {
        return new HeaderHelper();
    }
}
