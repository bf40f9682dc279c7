package app.livingroom;

/**
 * Reads the lines a Looper prints around each message it dispatches.
 */
public final class LooperMessageParser {
    private static final String DISPATCHING = ">>>>> Dispatching to ";

    private LooperMessageParser() {
    }

    /**
     * The name of the message a "Dispatching to" line starts: its handler and callback, without the
     * handler's address. Null for any other line, such as the "Finished to" line that ends it.
     */
    public static String extractMessageName(String line) {
        if (line == null || !line.startsWith(DISPATCHING)) {
            return null;
        }
        String message = line.substring(DISPATCHING.length());
        int open = message.indexOf(" {");
        int close = open < 0 ? -1 : message.indexOf("} ", open);
        if (open >= 0 && close > open) {
            message = message.substring(0, open) + message.substring(close + 1);
        }
        return message.trim();
    }
}
