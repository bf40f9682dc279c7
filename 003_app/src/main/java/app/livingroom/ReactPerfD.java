package app.livingroom;

public final class ReactPerfD {
    public final InjectorContext injector;

    public ReactPerfD(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ReactPerfD instance;
}
