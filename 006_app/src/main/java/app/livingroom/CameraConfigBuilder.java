package app.livingroom;

/**
 * Mutable staging object for an InspirationCameraConfiguration. The camera faces back and takes
 * both photos and videos unless told otherwise.
 */
public final class CameraConfigBuilder {
    public CameraFacing cameraFacing = CameraFacing.BACK;
    public boolean photoEnabled = true;
    public boolean videoEnabled = true;
    public long timeLimitMs;
}
