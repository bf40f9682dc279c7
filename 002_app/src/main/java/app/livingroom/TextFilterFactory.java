/*
 * Builds a TextProcessor from an injector context; SendPluginComponent asks that processor to
 * accept a message builder before dispatching a message.
 */
package app.livingroom;

public final class TextFilterFactory {
    public final TextProcessor textProcessor;

    private TextFilterFactory(InjectorContext injectorLike) {
        this.textProcessor = new TextProcessor(injectorLike);
    }

    public static final TextFilterFactory create(InjectorContext injectorLike) {
        return new TextFilterFactory(injectorLike);
    }
}
