package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * The screen's metrics with the status bar's height, and the conversion of density-independent
 * sizes to whole pixels on this device's screen.
 */
public class DimensionUtil2 extends ScreenMetrics {
    private final Context context;

    public DimensionUtil2(Context context) {
        super(context);
        this.context = context;
    }

    /** Pixels for dp, rounded to the nearest whole pixel. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Pixels for dp on the screen context is shown on. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    /** The system status bar's height in pixels, or 0 where the system gives none. */
    public int getStatusBarHeight() {
        Resources resources = this.context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
