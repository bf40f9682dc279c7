package app.livingroom;

/** The showreel native loader the injector makes from what it is given. */
public final class ShowreelNativeLoader {
    public final InjectorContext injector;

    public ShowreelNativeLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
