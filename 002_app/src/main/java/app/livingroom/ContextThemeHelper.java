package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/** Reads the attributes of a context's theme, with the value to use when the theme lacks one. */
public final class ContextThemeHelper {
    private ContextThemeHelper() {
    }

    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The colour the theme gives the attribute, whether set inline or as a colour resource. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : defaultColor;
    }

    public static int getColor(Context context, int attr, int defaultColor) {
        return resolveColor(context, attr, defaultColor);
    }

    /** The attribute's raw value, such as an inline colour or dimension. */
    public static int resolveAttr(Context context, int attr, int defaultValue) {
        TypedValue value = resolve(context, attr);
        return value == null ? defaultValue : value.data;
    }

    /** The resource the theme points the attribute at. */
    public static int resolveAttrOrDefault(Context context, int attr, int defaultResId) {
        TypedValue value = resolve(context, attr);
        return value == null || value.resourceId == 0 ? defaultResId : value.resourceId;
    }

    public static int resolveResourceId(Context context, int attr, int defaultResId) {
        return resolveAttrOrDefault(context, attr, defaultResId);
    }

    public static Drawable getDrawableAttribute(Context context, int attr, int defaultResId) {
        int resId = resolveAttrOrDefault(context, attr, defaultResId);
        return resId == 0 ? null : context.getDrawable(resId);
    }

    /** The context themed with the theme the attribute names, or with the default theme. */
    public static Context getThemedContext(Context context, int themeAttr, int defaultTheme) {
        return new ContextThemeWrapper(context, resolveAttrOrDefault(context, themeAttr, defaultTheme));
    }
}
