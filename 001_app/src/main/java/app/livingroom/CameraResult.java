package app.livingroom;

/**
 * What a camera capture gave: the file it was written to and its size in pixels.
 */
public final class CameraResult {
    public final String path;
    public final int width;
    public final int height;

    public CameraResult(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
