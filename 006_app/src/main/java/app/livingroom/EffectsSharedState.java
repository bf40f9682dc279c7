package app.livingroom;

/**
 * What the binders and items of one effects section share: the controller of the section.
 */
public final class EffectsSharedState {
    public final EffectsSectionController controller;

    public EffectsSharedState(EffectsSectionController controller) {
        this.controller = controller;
    }
}
