package app.livingroom;

/** The rich text formatter the injector makes from what it is given. */
public final class RichTextFormatter {
    public final InjectorContext injector;

    public RichTextFormatter(InjectorContext injector) {
        this.injector = injector;
    }
}
