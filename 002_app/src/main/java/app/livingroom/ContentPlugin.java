package app.livingroom;

/** Offers image content from its source to the composer. */
public final class ContentPlugin implements ScopePlugin {
    public final ImageButtonParams params;

    public ContentPlugin(ImageButtonParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(ContentPlugin.class, this);
    }
}
