package app.livingroom;

/**
 * A Camera1 device with the configuration to apply to it and the operation told of the outcome.
 */
public final class CameraCallbackHolder {
    public final CameraController3 camera;
    public final Object config;
    public final CameraOperation callback;

    public CameraCallbackHolder(CameraController3 camera, Object config, CameraOperation callback) {
        this.camera = camera;
        this.config = config;
        this.callback = callback;
    }
}
