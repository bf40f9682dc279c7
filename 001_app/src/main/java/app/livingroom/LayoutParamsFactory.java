package app.livingroom;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Lays out the floating window a delight image plays in (binding 25644): the image's size, at
 * most the screen's, centred on the point the user touched, or on the screen without one. The
 * window takes no touches and no focus, so the screen under it stays usable.
 */
public final class LayoutParamsFactory {
    private static volatile LayoutParamsFactory sInstance;

    public static LayoutParamsFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LayoutParamsFactory.class) {
                if (sInstance == null) {
                    sInstance = new LayoutParamsFactory();
                }
            }
        }
        return sInstance;
    }

    /** The window before its image has loaded: as large as its content, centred on the screen. */
    public WindowManager.LayoutParams create(Context context) {
        WindowManager.LayoutParams params = newParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /** model is the delight the image belongs to; its layout follows the image alone. */
    public WindowManager.LayoutParams create(Context context, CloseableImage image, Object model, Point touchPoint) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.min(image.getWidth(), metrics.widthPixels);
        int height = Math.min(image.getHeight(), metrics.heightPixels);
        WindowManager.LayoutParams params = newParams(width, height);
        if (touchPoint == null) {
            params.gravity = Gravity.CENTER;
            return params;
        }
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = clamp(touchPoint.x - width / 2, metrics.widthPixels - width);
        params.y = clamp(touchPoint.y - height / 2, metrics.heightPixels - height);
        return params;
    }

    private static WindowManager.LayoutParams newParams(int width, int height) {
        return new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
