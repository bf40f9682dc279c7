package app.livingroom;

/** Offers the people of the thread to mention as the user types. */
public final class MentionPlugin implements ScopePlugin {
    public final MentionParams params;

    public MentionPlugin(MentionParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(MentionPlugin.class, this);
    }
}
