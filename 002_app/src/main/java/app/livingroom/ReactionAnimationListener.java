/*
 * Reacts to playback events from a keyframes drawable: document loads are ignored, and when
 * playback ends the drawable's repeat count is raised to Integer.MAX_VALUE so it keeps looping.
 */
package app.livingroom;

public final class ReactionAnimationListener implements KeyframesListener {

    public final NetworkKeyframesDrawable animation;

    public ReactionAnimationListener(NetworkKeyframesDrawable animation) {
        this.animation = animation;
    }

    @Override
    public final void onDocumentLoaded(ShowreelVideoInfo document) {
    }

    @Override
    public final void onPlaybackEnded() {
        ((AnimatableDrawable) this.animation).setRepeatCount(Integer.MAX_VALUE);
    }
}
