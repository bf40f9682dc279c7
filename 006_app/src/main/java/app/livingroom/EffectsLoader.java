package app.livingroom;

/**
 * Loads the effects of an entry for the section.
 */
public final class EffectsLoader {
    public final EffectsSharedState sharedState;

    public EffectsLoader(EffectsSharedState sharedState) {
        this.sharedState = sharedState;
    }
}
