package app.livingroom;

/**
 * The options a camera session runs with. Once the camera has shut down, setup puts the given
 * options in force and tells the listener the session stopped.
 */
public final class CameraSetup {
    public CameraOptions options;

    public static void setup(CameraSetup setup, CameraOptions options, VideoDataListener listener) {
        setup.options = options;
        if (listener != null) {
            listener.onStopped();
        }
    }
}
