package app.livingroom;

/**
 * The story parser's defaults, set once before the first parser is resolved.
 */
public final class ParserDefaults {
    public static volatile boolean initialized;

    private ParserDefaults() {
    }

    public static void init() {
        if (!initialized) {
            synchronized (ParserDefaults.class) {
                initialized = true;
            }
        }
    }
}
