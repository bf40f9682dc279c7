package app.livingroom;

public final class RegexTextUtil {
    /**
     * Walks back from {@code end} and returns the tail that starts at a line break
     * or after more than {@code maxSpaces} spaces.
     */
    public static CharSequence truncateToLastBoundary(CharSequence charSequence, int end, int maxSpaces) {
        if (charSequence == null) {
            return null;
        }
        // Scans back from end - 1. A space tail keeps the space: "ab cd", end 5, maxSpaces 0 gives
        // " cd". A line break is dropped from the tail.
        int index = end - 1;
        while (index >= 0) {
            char c = charSequence.charAt(index);
            switch (c) {
                case 32:
                    if (maxSpaces <= 0) {
                        return charSequence.subSequence(index, end);
                    }
                    maxSpaces--;
                    break;
                case 10:
                case 13:
                    // A line break at end - 1 is skipped, so the tail is never empty.
                    if (index + 1 < end) {
                        return charSequence.subSequence(index + 1, end);
                    }
                    break;
                default:
                    break;
            }
            index--;
        }
        // No boundary found: everything up to end.
        return charSequence.subSequence(0, end);
    }

    /** Inserts the given text right before the pattern's trailing negative lookahead. */
    public static String insertIntoPattern(String str, CharSequence charSequence) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        // The +1 places the text just after the ")". When the marker is absent, -1 + 1 = 0 and
        // null is returned. Example: "(a)(?![b])" with "x" gives "(a)x(?![b])".
        int lastIndexOf = str.lastIndexOf(")(?![") + 1;
        return lastIndexOf > 0 ? new StringBuilder(str.substring(0, lastIndexOf)).append(charSequence).append(str.substring(lastIndexOf)).toString() : null;
    }
}
