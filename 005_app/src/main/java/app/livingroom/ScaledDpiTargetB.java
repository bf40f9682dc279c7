/*
 * Page decorator whose scaled DPI is a fixed 60 divided by the screen density.
 */
package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledDpiTargetB extends PageDecorator {
    public ScaledDpiTargetB(Context context, int size, int centerY) {
        super(context, size, centerY);

    }

    /**
     * For example, a 480 dpi screen gives 60 / 480 = 0.125.
     */
    public final float getScaledDpi(DisplayMetrics displayMetrics) {
        return 60.0f / ((float)displayMetrics.densityDpi);
    }
}
