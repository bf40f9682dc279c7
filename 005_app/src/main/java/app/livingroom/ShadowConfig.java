package app.livingroom;

/** A shadow under an image: how far it spreads, how far down it falls, and its colour. */
public final class ShadowConfig {
    public final int radius;
    public final float offsetY;
    public final int color;

    public ShadowConfig(int radius, float offsetY, int color) {
        this.radius = radius;
        this.offsetY = offsetY;
        this.color = color;
    }
}
