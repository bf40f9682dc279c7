package app.livingroom;

/** Names where a trivia payload came from, for the game's debug log. */
public final class PayloadSourceFormatter {
    private PayloadSourceFormatter() {
    }

    public static String format(Integer source) {
        return String.valueOf(source);
    }
}
