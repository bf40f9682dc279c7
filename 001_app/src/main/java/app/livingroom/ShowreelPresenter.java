package app.livingroom;

/** The showreel presenter the injector makes from what it is given. */
public final class ShowreelPresenter {
    public final InjectorContext injector;

    public ShowreelPresenter(InjectorContext injector) {
        this.injector = injector;
    }
}
