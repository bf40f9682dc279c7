package app.livingroom;

/**
 * A drop shadow as a template's props give it: its offset along x and y and its blur radius.
 */
public final class ShadowValueFactory {
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    private ShadowValueFactory(float offsetX, float offsetY, float radius) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    public static ShadowValueFactory create(float offsetX, float offsetY, float radius) {
        return new ShadowValueFactory(offsetX, offsetY, radius);
    }
}
