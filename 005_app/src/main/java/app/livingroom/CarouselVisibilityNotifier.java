/*
 * Holds one process-wide flag for whether the carousel is visible, plus a main-looper handler that
 * lets work such as CarouselVisibilityResetRunnable be posted to the main thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Tells on the main thread whether the instant articles carousel is on screen. */
public final class CarouselVisibilityNotifier {
    private static volatile CarouselVisibilityNotifier sInstance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so readers on other threads see a write made on the main thread.
     */
    public volatile boolean visible;

    public static CarouselVisibilityNotifier getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CarouselVisibilityNotifier.class) {
                if (sInstance == null) {
                    sInstance = new CarouselVisibilityNotifier();
                }
            }
        }
        return sInstance;
    }
}
