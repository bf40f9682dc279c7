package app.livingroom;

/** What the avatar editor asks the camera for: the delegate it reports to, how it listens, and which camera faces the viewer. */
public final class CameraRequestBuilder {
    public final CameraControllerDelegate delegate;
    public ListenerConfig config;
    public CameraFacing facing = CameraFacing.FRONT;
    /** Whether the preview view is also given to the capture coordinator as its input. */
    public boolean useTexture;

    public CameraRequestBuilder(CameraControllerDelegate delegate) {
        this.delegate = delegate;
    }
}
