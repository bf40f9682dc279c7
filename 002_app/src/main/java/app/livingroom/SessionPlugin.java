package app.livingroom;

/** Gives the composer's plugins its session and status tracker. */
public final class SessionPlugin implements ScopePlugin {
    public final SessionPluginParams params;

    public SessionPlugin(SessionPluginParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(SessionPlugin.class, this);
    }
}
