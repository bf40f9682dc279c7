package app.livingroom;

import android.view.KeyEvent;

/**
 * Which key codes are the volume keys: up, down and mute.
 */
public final class VolumeKeyUtil {
    private VolumeKeyUtil() {
    }

    public static boolean isVolumeKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE;
    }
}
