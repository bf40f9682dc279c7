/*
 * Attaching registers this plugin in the scope's services under its own class, so it can be looked
 * up there together with its params.
 */
package app.livingroom;

/** Offers GIFs to the composer. */
public final class GifPlugin implements ScopePlugin {
    public final GifParams params;

    public GifPlugin(GifParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(GifPlugin.class, this);
    }
}
