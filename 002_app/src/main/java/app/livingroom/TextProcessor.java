package app.livingroom;

public final class TextProcessor {
    public final InjectorContext injectorContext;

    public TextProcessor(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
