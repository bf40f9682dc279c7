package app.livingroom;

/** Tells the image views of their images' load state changes. */
public final class StateChangeHandler {
    public final InjectorContext injector;

    public StateChangeHandler(InjectorContext injector) {
        this.injector = injector;
    }
}
