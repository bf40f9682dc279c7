package app.livingroom;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;

/**
 * Fits a root view's measure spec to the screen: on a device in a multi-window or freeform mode
 * the window may be wider than the screen, so an exact spec is capped at the screen's width
 * (height when forHeight is true). Other specs pass unchanged.
 */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    public static int adjustMeasureSpec(Resources resources, PackageManager packageManager, int measureSpec, boolean forHeight) {
        int screenSize = forHeight ? resources.getDisplayMetrics().heightPixels : resources.getDisplayMetrics().widthPixels;
        int size = View.MeasureSpec.getSize(measureSpec);
        if (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.EXACTLY && screenSize > 0 && size > screenSize) {
            return View.MeasureSpec.makeMeasureSpec(screenSize, View.MeasureSpec.EXACTLY);
        }
        return measureSpec;
    }
}
