package app.livingroom;

import java.util.Map;

/**
 * Maps a Camera1 focus mode string back to its FocusMode; null for a string no mode has.
 */
public final class FocusModeMapper {
    private FocusModeMapper() {
    }

    public static FocusMode toFocusMode(String name) {
        if (name == null) {
            return null;
        }
        for (Object entry : FocusModeStrings.FOCUS_MODES.entrySet()) {
            Map.Entry modeEntry = (Map.Entry) entry;
            if (name.equals(modeEntry.getValue())) {
                return (FocusMode) modeEntry.getKey();
            }
        }
        return null;
    }
}
