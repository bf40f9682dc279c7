package app.livingroom;

/** Where a photo is taken from: the camera or the rendered frame. */
public final class CaptureSourceOptions {
    /** The camera takes the photo whatever else the coordinator shows. */
    public boolean forceCamera;
    /** The camera takes the photo when nothing drawn over the preview needs to be in it. */
    public boolean preferCamera;

    public final boolean prefersCamera() {
        return this.preferCamera;
    }
}
