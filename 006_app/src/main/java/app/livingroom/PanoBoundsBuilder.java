/*
 * Mutable holder for yaw and pitch edges, filled by PanoBoundsFactory and passed to PanoBounds.
 */
package app.livingroom;

public final class PanoBoundsBuilder {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
