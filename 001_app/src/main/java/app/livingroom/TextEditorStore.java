package app.livingroom;

/** The text editor store the injector makes from what it is given. */
public final class TextEditorStore {
    public final InjectorContext injector;

    public TextEditorStore(InjectorContext injector) {
        this.injector = injector;
    }
}
