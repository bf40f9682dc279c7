package app.livingroom;

/** The values the camera events log capture modes and flash states under: their own lowercase names. */
public final class CaptureModeMapper {
    private CaptureModeMapper() {
    }

    public static CaptureMode map(CaptureMode captureMode) {
        return captureMode;
    }

    public static CaptureMode toLoggingMode(CaptureMode captureMode) {
        return captureMode;
    }

    public static CameraFlashState mapFlashState(CameraFlashState flashState) {
        return flashState;
    }
}
