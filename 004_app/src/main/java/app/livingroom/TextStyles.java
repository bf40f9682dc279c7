package app.livingroom;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies the app's text styles to plain text views. */
public final class TextStyles {
    /**
     * The text appearance of each TextStyle, by its ordinal: the framework's appearance of the
     * style's size.
     */
    public static final int[] RES_IDS = buildResIds();

    /** The typeface style of a list row's title. */
    public static final int TITLE = Typeface.BOLD;

    private TextStyles() {
    }

    private static int[] buildResIds() {
        TextStyle[] styles = TextStyle.values();
        int[] resIds = new int[styles.length];
        for (int i = 0; i < styles.length; i++) {
            TextSize size = styles[i].mTextSize;
            if (size.ordinal() <= TextSize.LARGE.ordinal()) {
                resIds[i] = android.R.style.TextAppearance_Large;
            } else if (size == TextSize.MEDIUM) {
                resIds[i] = android.R.style.TextAppearance_Medium;
            } else {
                resIds[i] = android.R.style.TextAppearance_Small;
            }
        }
        return resIds;
    }

    /** Sets the text appearance style on the view; values the view sets afterwards win over it. */
    public static void applyTextAppearance(TextView textView, int styleResId) {
        textView.setTextAppearance(textView.getContext(), styleResId);
    }
}
