package app.livingroom;

import android.text.Layout;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Layout measures of text and locale.
 */
public final class LayoutUtil {

    private LayoutUtil() {
    }

    /** 1 (right to left) or 0 (left to right), as View.LAYOUT_DIRECTION_* go. */
    public static int getDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    /** The height of the text's lines, down to the bottom of the last one. */
    public static int getHeight(Layout layout) {
        int lineCount = layout.getLineCount();
        return lineCount == 0 ? 0 : layout.getLineBottom(lineCount - 1);
    }
}
