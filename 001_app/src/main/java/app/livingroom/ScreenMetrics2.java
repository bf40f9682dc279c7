package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * The size and density of the device's screen, read from the application's resources each time,
 * so that they follow rotation.
 */
public final class ScreenMetrics2 extends ScreenMetrics implements ScreenMetrics3 {
    private static volatile ScreenMetrics2 sInstance;
    public final Context context;

    public ScreenMetrics2(Context context) {
        super(context);
        this.context = context;
    }

    public static ScreenMetrics2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ScreenMetrics2.class) {
                if (sInstance == null) {
                    sInstance = new ScreenMetrics2(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static ScreenMetrics2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ScreenMetrics2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ScreenMetrics2 of(InjectorLike injector) {
        return getInstance(injector);
    }

    public float getWidthDp() {
        return getWidth() / getDensity();
    }

    /** The height of the system status bar in pixels, or 0 where the system names none. */
    public int getStatusBarHeight() {
        Resources resources = this.context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
