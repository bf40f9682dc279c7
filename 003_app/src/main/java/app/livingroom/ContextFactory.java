package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the map's pin icons: a dot for each place (filled, or blank), a larger dot for the
 * selected place; icons drawn for a key are kept in bitmapCache.
 */
public final class ContextFactory {
    public static final int DOT_SIZE_DP = 16;
    public static final int SELECTED_SIZE_DP = 28;

    public final Context context;
    public final Map<String, Bitmap> bitmapCache = new HashMap<>();
    public final ImageWithMetaData blankDot;

    public ContextFactory(Context context) {
        this.context = context;
        this.blankDot = new ImageWithMetaData("blank_dot", drawDot(DOT_SIZE_DP, Color.WHITE));
    }

    public static ContextFactory create(InjectorLike injector) {
        return new ContextFactory(ContextProvider.get(injector));
    }

    private Bitmap drawDot(int sizeDp, int color) {
        int size = Math.max(1, Math.round(sizeDp * this.context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, paint);
        paint.setColor(color);
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f - size / 8.0f, paint);
        return bitmap;
    }

    /** Draws (and keeps) the icon for the key ahead of its use. */
    public static void prefetch(ContextFactory factory, String key, boolean selected, int badgeCount) {
        if (selected) {
            factory.createSelectedIcon(key, badgeCount);
        } else {
            factory.createIcon(key, badgeCount);
        }
    }

    /** The pin icon for the key (a plain dot when key is null). */
    public final synchronized ImageWithMetaData createIcon(String key, int badgeCount) {
        String cacheKey = key == null ? "dot" : key;
        Bitmap bitmap = this.bitmapCache.get(cacheKey);
        if (bitmap == null) {
            bitmap = drawDot(DOT_SIZE_DP, Color.rgb(0x42, 0x67, 0xB2));
            this.bitmapCache.put(cacheKey, bitmap);
        }
        return new ImageWithMetaData(cacheKey, bitmap);
    }

    public final synchronized ImageWithMetaData createSelectedIcon(String key, int badgeCount) {
        String cacheKey = (key == null ? "" : key) + "selected";
        Bitmap bitmap = this.bitmapCache.get(cacheKey);
        if (bitmap == null) {
            bitmap = drawDot(SELECTED_SIZE_DP, Color.rgb(0xFA, 0x3E, 0x3E));
            this.bitmapCache.put(cacheKey, bitmap);
        }
        return new ImageWithMetaData(cacheKey, bitmap);
    }
}
