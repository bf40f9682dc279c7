package app.livingroom;

/** Text for an accessibility announcement: a missing description announces nothing. */
public final class AccessibilityTextFormatter {
    private AccessibilityTextFormatter() {
    }

    public static CharSequence format(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
