package app.livingroom;

/** A viewer request from a touch surface: the surface, the position tapped on it and the image shown there. */
public final class TouchSurfaceWrapper extends ViewerRequest {
    public final TouchSurface surface;
    public final int position;
    public final ImageRequest2 image;

    public TouchSurfaceWrapper(TouchSurface surface, int position, ImageRequest2 image) {
        this.surface = surface;
        this.position = position;
        this.image = image;
    }
}
