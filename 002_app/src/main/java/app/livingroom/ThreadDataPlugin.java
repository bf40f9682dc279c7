package app.livingroom;

/** Gives the composer's plugins the data of its thread. */
public final class ThreadDataPlugin implements ScopePlugin {
    public final ThreadDataParams params;

    public ThreadDataPlugin(ThreadDataParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(ThreadDataPlugin.class, this);
    }
}
