/*
 * Returns the composer hint from the NT plugin's config, read on every get call.
 */
package app.livingroom;

public final class NTComposerHintProvider implements ValueSupplier2 {
    public final NTComposerPlugin plugin;

    public NTComposerHintProvider(NTComposerPlugin nTComposerPlugin) {
        this.plugin = nTComposerPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.config.mComposerHint;
    }
}
