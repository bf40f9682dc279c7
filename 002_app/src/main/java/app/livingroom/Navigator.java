package app.livingroom;

/**
 * Leads out of a boost screen: holds the injector it opens screens through and the button factory
 * of the screen it serves (null where the screen has no buttons).
 */
public final class Navigator {
    public final InjectorLike injector;
    public final AdInterfacesButtonFactory buttonFactory;

    public Navigator(InjectorLike injector, AdInterfacesButtonFactory buttonFactory) {
        this.injector = injector;
        this.buttonFactory = buttonFactory;
    }
}
