package app.livingroom;

public final class ReactPerfG {
    public final InjectorContext injector;

    public ReactPerfG(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ReactPerfG instance;
}
