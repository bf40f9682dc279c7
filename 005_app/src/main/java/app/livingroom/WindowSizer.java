/*
 * Resizes the activity's window on each browser progress change. Normally the window gets the
 * activity's sheetHeightRatio of the screen height, full width, and is pinned to the bottom. Once
 * the sheet is full height and progress has reached 100, the window instead fills the screen
 * height minus the status bar, and the recorded ratio becomes 1.0.
 */
package app.livingroom;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.resources.compat.RedexResourcesCompat;

public final class WindowSizer implements BrowserProgressListener {
    public final BrowserLiteActivity activity;
    public double heightRatio;
    
    public WindowSizer(BrowserLiteActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onProgressChanged(boolean isDuplicate, boolean isFullHeight, boolean arg3, boolean arg4, int progress) {
        boolean shouldMeasure = true;

        // Only full height with progress of at least 100 takes the full-screen branch; the other
        // boolean parameters are ignored.
        if (isFullHeight && progress >= 100) {
            shouldMeasure = false;
        }

        if (shouldMeasure) {
            this.heightRatio = this.activity.sheetHeightRatio;

            DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();

            // E.g. a ratio of 0.6 on a 2000-pixel-tall screen gives 1200; the cast truncates any
            // fraction.
            int heightWithInsets = (int) (this.heightRatio * displayMetrics.heightPixels);
            int width = -1;

            Window dialogWindow = this.activity.getWindow();

            dialogWindow.setLayout(width, heightWithInsets);
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        } else {
            Window dialogWindow = this.activity.getWindow();

            DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
            int heightPixels = displayMetrics.heightPixels;

            BrowserLiteActivity browser = this.activity;
            // Looks up the platform's status_bar_height dimension; an id of 0 means it was not
            // found, which leaves the status bar height at 0.
            int statusBarHeightResId = RedexResourcesCompat.getIdentifier(
                browser.getResources(), "status_bar_height", "dimen", "android");

            int statusBarHeight = 0;

            if (statusBarHeightResId > 0) {
                Resources statusBarResources = browser.getResources();
                statusBarHeight = statusBarResources.getDimensionPixelSize(statusBarHeightResId);
            }

            int heightWithInsets = heightPixels - statusBarHeight;
            dialogWindow.setLayout(-1, heightWithInsets);

            this.heightRatio = 1.0;
        }
    }
}
