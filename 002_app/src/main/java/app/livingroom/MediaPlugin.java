package app.livingroom;

/** Offers photos and videos to the composer. */
public final class MediaPlugin implements ScopePlugin {
    public final MediaParams params;

    public MediaPlugin(MediaParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(MediaPlugin.class, this);
    }
}
