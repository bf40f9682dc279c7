/*
 * Page decorator whose scaled DPI is a given value divided by the screen density.
 */
package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledDpiTargetA extends PageDecorator {
    public final float scale;

    public ScaledDpiTargetA(Context context, int size, int centerY, float x) {
        super(context, size, centerY);
        this.scale = x;
    }

    /**
     * For example, scale 120 on a 240 dpi screen gives 0.5.
     */
    public final float getScaledDpi(DisplayMetrics displayMetrics) {
        return this.scale / ((float)displayMetrics.densityDpi);
    }
}
