/*
 * Text with position, size and a label: the text starts empty, the label starts null and the
 * floats start at zero.
 */
package app.livingroom;

public final class OverlayBounds {
    public String text = "";
    public float x;
    public float y;
    public float width;
    public float height;
    public String label;
}
