package app.livingroom;

import android.text.Editable;

/**
 * Paragraph breaks for the HTML tag handlers.
 */
public final class ParagraphUtils {
    /** Ends the current line, unless the text is empty or already ends with one. */
    public static void startParagraph(Editable out) {
        int length = out.length();
        if (length > 0 && out.charAt(length - 1) != '\n') {
            out.append('\n');
        }
    }
}
