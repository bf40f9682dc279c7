package app.livingroom;

/** The flash and recording state the capture button shows. */
public enum CameraFlashState {
    NO_FLASH,
    FLASH,
    VIDEO,
    RECORDING
}
