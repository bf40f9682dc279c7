/*
 * A plugin holding its audio parameters that, once attached, registers itself in the scope's
 * services under its own class.
 */
package app.livingroom;

/** Records voice clips for the composer. */
public final class AudioPlugin implements ScopePlugin {
    public final AudioParams params;

    public AudioPlugin(AudioParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(AudioPlugin.class, this);
    }
}
