/*
 * Maps a numeric id to a Bitmap.Config: 1 gives RGB_565, 2 gives HARDWARE on API 26 and up, and
 * any other id gives null.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConfigUtil {

    public static Bitmap.Config toBitmapConfig(long enumId) {
        Bitmap.Config config;
        // The long is narrowed to int first, so only its low 32 bits select the case.
        switch (((int) enumId)) {
            case 1:
                config = Bitmap.Config.RGB_565;
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    config = Bitmap.Config.HARDWARE;
                    break;
                }
                // below API 26 falls through to null
            default:
                config = null;
                break;
        }
        return config;
    }
}
