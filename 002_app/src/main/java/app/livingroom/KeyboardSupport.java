package app.livingroom;

import android.app.Activity;
import android.content.Context;

/** Whether a screen can follow the soft keyboard's height: only in an activity's window, whose layout the keyboard resizes. */
public final class KeyboardSupport {
    private KeyboardSupport() {
    }

    public static boolean isKeyboardTrackingSupported(Context context) {
        return context instanceof Activity;
    }
}
