package app.livingroom;

/** Whether a post's text may take a rich text style: short text on a few lines, or none yet. */
public class TextValidator {
    public static final int MAX_LENGTH = 130;
    public static final int MAX_LINES = 7;

    public final boolean isEligible(String text) {
        if (text == null) {
            return true;
        }
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines++;
            }
        }
        return text.length() <= MAX_LENGTH && lines <= MAX_LINES;
    }
}
