/*
 * Mutable holder of an overlay's scale, width, height scale and offsets.
 */
package app.livingroom;

public final class InspirationOverlayPositionBuilder {
    public float heightScale;
    public float scale;
    public float width;
    public float xOffset;
    public float yOffset;
}
