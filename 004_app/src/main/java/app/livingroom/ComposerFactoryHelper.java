package app.livingroom;

/**
 * Hands a composer system the injector its parts are created from.
 */
public final class ComposerFactoryHelper {
    public final InjectorLike injector;

    private ComposerFactoryHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ComposerFactoryHelper create(InjectorLike injector) {
        return new ComposerFactoryHelper(injector);
    }
}
