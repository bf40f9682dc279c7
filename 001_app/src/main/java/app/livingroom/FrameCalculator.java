package app.livingroom;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Singleton;

/**
 * Frame-rate limiting state of the display: while the mode is LIMITED (news feed), app frames are
 * held to 30 fps, so each one spans baseValue display refreshes; refresh recomputes it.
 */
@Singleton
public final class FrameCalculator {

    private static final float LIMITED_FPS = 30.0f;
    private static volatile FrameCalculator instance;
    private final Context context;
    public Integer mode = VisibilityState2.UNLIMITED;
    public int baseValue = 1;

    private FrameCalculator(Context context) {
        this.context = context;
    }

    public static final FrameCalculator getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameCalculator.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new FrameCalculator(ContextProvider.getContext(injector.getApplicationInjector()));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static final FrameCalculator create(InjectorContext injector) {
        return getInstance(injector);
    }

    public static void refresh(FrameCalculator calculator) {
        if (calculator.mode != VisibilityState2.LIMITED) {
            calculator.baseValue = 1;
            return;
        }
        WindowManager windowManager = (WindowManager) calculator.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        float refreshRate = display == null ? 60.0f : display.getRefreshRate();
        calculator.baseValue = Math.max(1, Math.round(refreshRate / LIMITED_FPS));
    }

    /** Display refreshes counted as app frames: divided by baseValue when the limit applies. */
    public static int compute(FrameCalculator calculator, int frameCount, boolean limited) {
        return limited ? frameCount / calculator.baseValue : frameCount;
    }
}
