/*
 * Mutable holder for an image overlay's uri, position, size and rotation; left, top, width and
 * height have setters, while imageUri and rotation are set on the fields directly.
 */
package app.livingroom;

public final class RelativeImageOverlayParamsBuilder {
    public float height;
    public String imageUri;
    public float left;
    public float rotation;
    public float top;
    public float width;

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final void setHeight(float height) {
        this.height = height;
    }
}
