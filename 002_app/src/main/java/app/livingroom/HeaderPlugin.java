package app.livingroom;

/** The composer's header: the thread it composes for. */
public final class HeaderPlugin implements ScopePlugin {
    public final HeaderParams2 params;

    public HeaderPlugin(HeaderParams2 params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(HeaderPlugin.class, this);
    }
}
