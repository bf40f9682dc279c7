package app.livingroom;

import android.content.Context;
import android.provider.Settings;

/** Whether the viewer turned animations off in the system settings. */
public final class MotionUtil {
    private MotionUtil() {
    }

    /** True when the animator duration scale is 0, which turns animator animations off. */
    public static boolean isReduceMotionEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), StringConstants2.getString(611), 1.0f) == 0.0f;
    }
}
