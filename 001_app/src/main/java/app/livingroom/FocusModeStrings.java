/*
 * Maps the FocusMode and FlashMode values to the Camera1 Camera.Parameters string constants,
 * through two EnumMaps filled once in the static initializer. FocusModeMapper scans FOCUS_MODES to
 * turn a string back into its mode.
 */
package app.livingroom;

import android.hardware.Camera;
import java.util.EnumMap;
import java.util.Map;

/**
 * The Camera1 parameter strings for the focus and flash modes.
 */
public final class FocusModeStrings {
    /**
     * EnumMap iterates in enum declaration order, AUTO through MACRO, so a reverse scan returns
     * the first mode whose string matches.
     */
    public static final Map FOCUS_MODES = new EnumMap(FocusMode.class);
    public static final Map FLASH_MODES = new EnumMap(FlashMode.class);

    static {
        FOCUS_MODES.put(FocusMode.AUTO, Camera.Parameters.FOCUS_MODE_AUTO);
        FOCUS_MODES.put(FocusMode.CONTINUOUS_PICTURE, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        FOCUS_MODES.put(FocusMode.CONTINUOUS_VIDEO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        FOCUS_MODES.put(FocusMode.EXTENDED_DOF, Camera.Parameters.FOCUS_MODE_EDOF);
        FOCUS_MODES.put(FocusMode.FIXED, Camera.Parameters.FOCUS_MODE_FIXED);
        FOCUS_MODES.put(FocusMode.INFINITY, Camera.Parameters.FOCUS_MODE_INFINITY);
        FOCUS_MODES.put(FocusMode.MACRO, Camera.Parameters.FOCUS_MODE_MACRO);
        FLASH_MODES.put(FlashMode.OFF, Camera.Parameters.FLASH_MODE_OFF);
        FLASH_MODES.put(FlashMode.TORCH, Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * Only static tables; no instances.
     */
    private FocusModeStrings() {
    }
}
