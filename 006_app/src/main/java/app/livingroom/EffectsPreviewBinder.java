package app.livingroom;

/**
 * Binds the preview of an effect into an effects entry.
 */
public final class EffectsPreviewBinder {
    public final EffectsSharedState sharedState;

    public EffectsPreviewBinder(EffectsSharedState sharedState) {
        this.sharedState = sharedState;
    }
}
