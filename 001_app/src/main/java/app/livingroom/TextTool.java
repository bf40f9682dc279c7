package app.livingroom;

/**
 * The composer's text tool: its view, inflated from a stub when first shown, and the injector its
 * services are read from.
 */
public final class TextTool {
    public final ScopeSnapshot injector;
    public final ViewStubHolder2 viewHolder;

    public TextTool(ScopeSnapshot injector, ViewStubHolder2 viewHolder) {
        this.injector = injector;
        this.viewHolder = viewHolder;
    }
}
