package app.livingroom;

/** Shows and hides the soft keyboard for the composer. */
public final class KeyboardPlugin implements ScopePlugin {
    public final KeyboardParams params;

    public KeyboardPlugin(KeyboardParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(KeyboardPlugin.class, this);
    }
}
