package app.livingroom;

/** The rich text style resolver the injector makes from what it is given. */
public final class RichTextStyleResolver {
    public final InjectorContext injector;

    public RichTextStyleResolver(InjectorContext injector) {
        this.injector = injector;
    }
}
