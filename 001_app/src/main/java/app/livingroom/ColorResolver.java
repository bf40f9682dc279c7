package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Reads colors and drawables from a context: a color or drawable resource, or a theme attribute
 * that points at one.
 */
public final class ColorResolver {
    /** The color (as an Integer) or the drawable that id names, following a theme attribute. */
    public static <T> T resolve(Context context, int id) {
        if ("attr".equals(context.getResources().getResourceTypeName(id))) {
            TypedArray values = context.obtainStyledAttributes(new int[] {id});
            try {
                int resolved = values.getResourceId(0, 0);
                if (resolved != 0) {
                    return resolve(context, resolved);
                }
                return (T) Integer.valueOf(values.getColor(0, 0));
            } finally {
                values.recycle();
            }
        }
        if ("color".equals(context.getResources().getResourceTypeName(id))) {
            return (T) Integer.valueOf(context.getColor(id));
        }
        return (T) context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        Object value = resolve(context, id);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public static int resolveColor(Context context, int id) {
        return getColor(context, id);
    }

    /** The color a design token stands for on this context. */
    /** The theme the context's colours resolve against. */
    public static Resources.Theme resolveTheme(Context context) {
        return context.getTheme();
    }

    public static int resolve(Context context, ColorToken token) {
        return ColorResolver2.resolve(context, token);
    }

    public static int getColor(Context context, ColorToken token) {
        return resolve(context, token);
    }

    public static Drawable getDrawable(Context context, int id) {
        Object value = resolve(context, id);
        return value instanceof Drawable ? (Drawable) value : null;
    }

    public static Drawable resolveDrawable(Context context, int id) {
        return getDrawable(context, id);
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
