package app.livingroom;

/** Gives the composer's plugins the configuration and keyboard insets they lay out by. */
public final class ConfigurationPlugin implements ScopePlugin {
    public final InsetsParams params;

    public ConfigurationPlugin(InsetsParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(ConfigurationPlugin.class, this);
    }
}
