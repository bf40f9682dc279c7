package app.livingroom;

/** Hears each preview frame the camera delivers. */
public interface FrameListener3 {
    void onFrame(CameraFrame frame);
}
