package app.livingroom;

public final class TextProcessor {
    public final InjectorContext injectorContext;

    public TextProcessor(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    /** Whether a message may be built from the builder; no filter here rejects one. */
    public final boolean process(XmaInfoBuilder builder) {
        return true;
    }
}
