package app.livingroom;

/**
 * The injector a friends list's row helpers are made from.
 */
public final class HelperComponent {
    public final InjectorLike injector;

    public HelperComponent(InjectorLike injector) {
        this.injector = injector;
    }
}
