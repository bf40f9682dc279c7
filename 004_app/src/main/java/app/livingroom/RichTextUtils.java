package app.livingroom;

/** The rich text helpers the style picker is made with, in its injector's scope. */
public final class RichTextUtils {
    public final ScopeSnapshot injector;

    public RichTextUtils(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
