package app.livingroom;

/** The composer menu presenter the injector makes from what it is given. */
public final class ComposerMenuPresenter {
    public final InjectorContext injector;

    public ComposerMenuPresenter(InjectorContext injector) {
        this.injector = injector;
    }
}
