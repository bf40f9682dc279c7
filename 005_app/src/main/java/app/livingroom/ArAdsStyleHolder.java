/*
 * Per-story cached value that only carries one OverlayAnimationState.
 */
package app.livingroom;

public final class ArAdsStyleHolder {
    public final OverlayAnimationState animationState = new OverlayAnimationState();
}
