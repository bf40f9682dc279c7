package app.livingroom;

/** The showreel template loader the injector makes from what it is given. */
public final class ShowreelTemplateLoader {
    public final InjectorContext injector;

    public ShowreelTemplateLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
