package app.livingroom;

public final class SerializerFactory {
    public final InjectorContext injector;

    public SerializerFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
