package app.livingroom;

/**
 * The scope a story's rich text is built and measured in (service 9503): the text formatter and
 * the text helper are looked up through it.
 */
public final class RichTextStateHolder {
    public final ScopeSnapshot scope;

    public RichTextStateHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }
}
