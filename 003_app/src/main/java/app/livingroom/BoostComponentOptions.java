package app.livingroom;

/** The boost flow's component options, read from the injector the flow runs in. */
public final class BoostComponentOptions {
    public final InjectorLike injector;

    public BoostComponentOptions(InjectorLike injector) {
        this.injector = injector;
    }
}
