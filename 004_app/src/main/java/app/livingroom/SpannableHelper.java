package app.livingroom;

import android.text.SpannableStringBuilder;

/** Text-building steps shared by the builders of styled text. */
public final class SpannableHelper {
    private SpannableHelper() {
    }

    /**
     * Ends the text's last line, so that what is appended next starts a line of its own. Empty
     * text and text that already ends a line are left alone.
     */
    public static void prepare(SpannableStringBuilder text) {
        int length = text.length();
        if (length > 0 && text.charAt(length - 1) != '\n') {
            text.append('\n');
        }
    }
}
