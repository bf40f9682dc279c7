package app.livingroom;

/**
 * Told when an animated image has loaded, as the drawable that plays it, or why it failed.
 * Listeners take the loaded drawable under either name below.
 */
public interface AnimatableCallback {
    default void onSuccess(AnimatableDrawable animatableDrawable) {
        onAnimatableReady(animatableDrawable);
    }

    default void onAnimatableReady(AnimatableDrawable animatableDrawable) {
    }

    void onFailure(Throwable throwable);
}
