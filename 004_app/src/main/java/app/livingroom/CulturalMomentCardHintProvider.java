/*
 * Supplies the composer hint from the wrapped plugin's config, reading the field on every get call
 * instead of caching it.
 */
package app.livingroom;

public final class CulturalMomentCardHintProvider implements ValueSupplier2 {
    public final CulturalMomentCardPlugin plugin;

    public CulturalMomentCardHintProvider(CulturalMomentCardPlugin culturalMomentCardPlugin) {
        this.plugin = culturalMomentCardPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.config.mComposerHint;
    }
}
