/*
 * Keeps the display's frame interval for the whole app. getInstance lazily builds one timer from
 * the application context, and refresh overwrites its 16 ms starting value from the default
 * display.
 */
package app.livingroom;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Singleton;

/** The display's frame interval in milliseconds (16 at 60 Hz); refresh reads it again. */
@Singleton
public final class FrameTimer {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * timer.
     */
    private static volatile FrameTimer instance;
    private final Context context;
    public int frameInterval = 16;

    public FrameTimer(Context context) {
        this.context = context;
    }

    public static FrameTimer getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameTimer.class) {
                if (instance == null) {
                    instance = new FrameTimer(ContextProvider.getContext(injector.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    public static void refresh(FrameTimer timer) {
        WindowManager windowManager = (WindowManager) timer.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        float refreshRate = display == null ? 60.0f : display.getRefreshRate();
        // The interval is truncated, not rounded: 60 Hz gives 16 (16.67) and 90 Hz gives 11
        // (11.11). A missing window manager, a missing display, or a rate of zero or below counts
        // as 60 Hz.
        timer.frameInterval = (int) (1000.0f / (refreshRate > 0 ? refreshRate : 60.0f));
    }
}
