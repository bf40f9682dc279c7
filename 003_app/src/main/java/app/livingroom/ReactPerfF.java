package app.livingroom;

public final class ReactPerfF {
    public final InjectorContext injector;

    public ReactPerfF(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ReactPerfF instance;
}
