package app.livingroom;

/** Lets the composer's trays be flung shut, by the provider's dimensions. */
public final class FlingPlugin implements ScopePlugin {
    public final FlingPluginParams params;

    public FlingPlugin(FlingPluginParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(FlingPlugin.class, this);
    }
}
