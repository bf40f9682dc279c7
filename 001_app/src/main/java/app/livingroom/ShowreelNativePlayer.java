package app.livingroom;

/**
 * The drawable that plays one rendered Showreel document.
 */
public final class ShowreelNativePlayer extends AnimatableDrawable {
    public final String animationId;

    public ShowreelNativePlayer(ShowreelVideoInfo videoInfo, String animationId) {
        super(videoInfo);
        this.animationId = animationId;
    }
}
