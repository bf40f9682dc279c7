package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

/** The size of the display the app runs on, in pixels. */
public class DisplayInfo {
    private final Context context;

    public DisplayInfo(Context context) {
        this.context = context;
    }

    public final int getDisplayHeight() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
