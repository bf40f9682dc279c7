package app.livingroom;

/**
 * Builds zoom and crop params. It starts from the whole frame at scale 1, with no offset and no
 * rotation.
 */
public final class ZoomCropParamsBuilder {
    public float left;
    public float top;
    public float bottom;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float autoZoomScale = 1.0f;
}
