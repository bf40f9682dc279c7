package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.widget.Button;

/** Colours taken from the theme, with a colour resource for a theme that lacks the attribute. */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        return ContextThemeHelper.resolveColor(context, attr, context.getColor(defaultColorRes));
    }

    /** Whether the context shows the night (dark) theme. */
    public static boolean isDark(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Colours a button's text with the theme's accent colour. */
    public static void styleButton(Button button) {
        button.setTextColor(resolveColor(button.getContext(), android.R.attr.colorAccent, android.R.color.holo_blue_dark));
    }

    /** The medium-weight face that headers are set in. */
    public static Typeface getTypeface() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /** Colours the activity's status bar as the theme's attribute says. */
    public static void applyWindowColors(Activity activity, int attr, int defaultColorRes) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(resolveColor(activity, attr, defaultColorRes));
        }
    }
}
