package app.livingroom;

/**
 * Where an effects entry belongs: its section controller and its category.
 */
public final class EffectsEntryContext {
    public final EffectsSectionController controller;
    public final EffectsCategory category;

    public EffectsEntryContext(EffectsSectionController controller, EffectsCategory category) {
        this.controller = controller;
        this.category = category;
    }
}
