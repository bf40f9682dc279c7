package app.livingroom;

import java.util.Locale;

/** The flash and recording state the capture button shows. */
public enum CameraFlashState {
    NO_FLASH,
    FLASH,
    VIDEO,
    RECORDING;

    /** The value the camera events log the state under. */
    public final String mValue = name().toLowerCase(Locale.US);
}
