package app.livingroom;

/**
 * Names a bundled keyframes animation by its source and asset, and the resource shown while it
 * loads.
 */
public final class AnimationRequest {
    public String source;
    public String assetName;
    public int placeholderResId;

    public AnimationRequest setPlaceholderResource(int resId) {
        this.placeholderResId = resId;
        return this;
    }
}
