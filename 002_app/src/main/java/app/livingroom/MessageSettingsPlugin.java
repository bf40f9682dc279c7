package app.livingroom;

/** The composer's message settings, logged to the funnel. */
public final class MessageSettingsPlugin implements ScopePlugin {
    public final MessageSettingsParams params;

    public MessageSettingsPlugin(MessageSettingsParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(MessageSettingsPlugin.class, this);
    }
}
