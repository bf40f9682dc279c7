package app.livingroom;

/**
 * What the device camera is asked to capture.
 */
public enum CaptureType {
    IMAGE,
    VIDEO
}
