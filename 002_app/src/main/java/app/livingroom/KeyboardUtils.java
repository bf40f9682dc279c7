package app.livingroom;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Facts about the device's keyboards. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Whether a hardware keyboard is attached and open, so no soft keyboard will show. */
    public static boolean usesHardwareKeyboard() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.keyboard != Configuration.KEYBOARD_NOKEYS && configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }
}
