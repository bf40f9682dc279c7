package app.livingroom;

/** The composer menu model the injector makes from what it is given. */
public final class ComposerMenuModel {
    public final InjectorContext injector;

    public ComposerMenuModel(InjectorContext injector) {
        this.injector = injector;
    }
}
