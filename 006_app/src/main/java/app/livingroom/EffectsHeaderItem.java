package app.livingroom;

/**
 * The header item of the effects section.
 */
public final class EffectsHeaderItem implements EffectsSectionItem {
    public final EffectsSharedState sharedState;

    public EffectsHeaderItem(EffectsSharedState sharedState) {
        this.sharedState = sharedState;
    }
}
