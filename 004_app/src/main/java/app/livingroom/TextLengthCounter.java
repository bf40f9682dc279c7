package app.livingroom;

/** The length of a message as its reader counts it: in characters, not UTF-16 units; 0 for none. */
public final class TextLengthCounter {
    private TextLengthCounter() {
    }

    public static int count(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
