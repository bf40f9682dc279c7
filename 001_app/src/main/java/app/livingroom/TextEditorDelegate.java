package app.livingroom;

/** The text editor delegate the injector makes from what it is given. */
public final class TextEditorDelegate {
    public final InjectorContext injector;

    public TextEditorDelegate(InjectorContext injector) {
        this.injector = injector;
    }
}
