package app.livingroom;

/** Takes each camera frame input that is dispatched to it. */
public interface CameraEventHandler {
    void dispatchEvent(FrameInput2 input);
}
