package app.livingroom;

/** The injector the confirmation screen looks its components up in when it first needs them. */
public final class ComponentProvider2 {
    public final InjectorLike injector;

    public ComponentProvider2(InjectorLike injector) {
        this.injector = injector;
    }
}
