package app.livingroom;

/**
 * The broadcast camera's capture state: whether frames come from the camera, and the media input
 * (a test video) that stands in for it.
 */
public final class CaptureHelper {
    public final ScopeSnapshot injectionScope;
    public MediaInput mediaInput;
    public boolean useCamera = true;
    /** The camera the broadcast captures from. */
    public final CameraController cameraController = new CameraController();

    public CaptureHelper(InjectorLike injector) {
        this.injectionScope = new ScopeSnapshot(1, injector);
    }

    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }
}
