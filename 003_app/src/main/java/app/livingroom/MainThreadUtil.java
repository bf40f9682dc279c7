/*
 * Offers static main-thread helpers: an assertion delegated to TemplateAssertions and delayed
 * posting through one Handler on the main looper.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }

    public static void assertOnUiThread() {
        TemplateAssertions.assertOnUiThread();
    }

    /**
     * Always goes through the queue, so even on the main thread with delayMs 0 the runnable runs
     * later, never inline.
     */
    public static void runOnUiThread(Runnable runnable, long delayMs) {
        HANDLER.postDelayed(runnable, delayMs);
    }
}
