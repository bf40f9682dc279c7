/*
 * Marks the captured window secure when run, changing only that flag bit because mask and value
 * are equal. SecureWindowUtils posts it through Activity.runOnUiThread.
 */
package app.livingroom;

import android.view.Window;

public final class SecureWindowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.common.SecureWindowUtils$1";
    public final Window window;

    public SecureWindowRunnable(Window window) {
        this.window = window;
    }

    @Override
    public final void run() {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        this.window.setFlags(8192, 8192);
    }
}
