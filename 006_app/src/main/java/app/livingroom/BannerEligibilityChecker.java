package app.livingroom;

/** Whether a text fits the banner: at most maxLength characters over at most maxLines lines. */
public final class BannerEligibilityChecker {
    private BannerEligibilityChecker() {
    }

    public static boolean isEligible(String text, int maxLength, int maxLines) {
        if (text == null) {
            return true;
        }
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines++;
            }
        }
        return text.length() <= maxLength && lines <= maxLines;
    }
}
