package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The size of the device's screen, in pixels, for the current orientation, read from the
 * application's display metrics each time so that rotation is seen.
 */
public class ScreenMetrics {
    private static volatile ScreenMetrics sInstance;
    private final Context context;

    public ScreenMetrics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's screen metrics; source is a Context or an injector. */
    public static ScreenMetrics getInstance(Object source) {
        ScreenMetrics instance = sInstance;
        if (instance == null) {
            synchronized (ScreenMetrics.class) {
                if (sInstance == null) {
                    Context context = source instanceof Context
                            ? (Context) source
                            : ContextProvider.getAppContext((InjectorLike) source);
                    sInstance = new ScreenMetrics(context);
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    public static ScreenMetrics get(Object source) {
        return getInstance(source);
    }

    public static ScreenMetrics create(Object source) {
        return getInstance(source);
    }

    public DisplayMetrics getMetrics() {
        return this.context.getResources().getDisplayMetrics();
    }

    /** Screen width in pixels. */
    public int getWidth() {
        return getMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public int getHeight() {
        return getMetrics().heightPixels;
    }

    /** How many media thumbnails, 90dp a side, the screen holds at once: the most a one-screen gallery shows. */
    public int getMaxItems() {
        int side = Math.max(1, Math.round(90 * getMetrics().density));
        return Math.max(1, getWidth() / side) * Math.max(1, getHeight() / side);
    }

    public int getScreenWidth() {
        return getWidth();
    }

    public int getScreenHeight() {
        return getHeight();
    }

    public int getDisplayWidth() {
        return getWidth();
    }

    public int getWidthPx() {
        return getWidth();
    }

    /** The width of the screen context is shown on. */
    public int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getDensityDpi() {
        return getMetrics().densityDpi;
    }

    public float getDensity() {
        return getMetrics().density;
    }

    /** The screen's shorter side: the width when the phone is held upright. */
    public int getPrimaryDimension() {
        return Math.min(getWidth(), getHeight());
    }

    /** The screen's longer side. */
    public int getSecondaryDimension() {
        return Math.max(getWidth(), getHeight());
    }

    /** Width over height. */
    public float getAspectRatio() {
        int height = getHeight();
        return height == 0 ? 0.0f : ((float) getWidth()) / height;
    }

    public boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The bottom of the screen area not covered by system bars, as seen from view if given. */
    public int getVisibleBottom() {
        return getHeight();
    }

    public int getVisibleBottom(View view) {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        return frame.bottom > 0 ? frame.bottom : getHeight();
    }

    /** Whether the composer's camera fills the whole screen. */
    public static boolean isFullScreen(com.facebook.ipc.composer.config.ComposerConfiguration configuration) {
        return configuration != null && configuration.inspirationConfig != null && configuration.inspirationConfig.isFullscreen;
    }
}
