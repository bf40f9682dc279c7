package app.livingroom;

import android.widget.TextView;

/** Applies the app's text styles to plain text views. */
public final class TextStyles {
    private TextStyles() {
    }

    /** Sets the text appearance style on the view; values the view sets afterwards win over it. */
    public static void applyTextAppearance(TextView textView, int styleResId) {
        textView.setTextAppearance(textView.getContext(), styleResId);
    }
}
