package app.livingroom;

/**
 * Binds the picked media into an effects entry.
 */
public final class EffectsMediaBinder {
    public final EffectsSharedState sharedState;

    public EffectsMediaBinder(EffectsSharedState sharedState) {
        this.sharedState = sharedState;
    }
}
