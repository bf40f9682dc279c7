/*
 * Wraps the shared TimeFormatter in a single instance built on first use and formats times in the
 * story timestamp style.
 */
package app.livingroom;

/** Writes the time someone was last active as the relative timestamp stories show. */
public final class TimeFormatter3 {
    private static volatile TimeFormatter3 sInstance;
    private final TimeFormatter formatter;

    private TimeFormatter3(TimeFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Only the first caller's injector supplies the formatter.
     */
    public static TimeFormatter3 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TimeFormatter3.class) {
                if (sInstance == null) {
                    sInstance = new TimeFormatter3((TimeFormatter) ServiceLocator.get(TimeFormatter.BINDING_ID, injector));
                }
            }
        }
        return sInstance;
    }

    /**
     * style is ignored: the same time passed with two different styles gives the same text.
     */
    public final String format(long timeMs, Integer style) {
        return formatter.format(DateFormatStyle.STORY_TIMESTAMP, timeMs);
    }
}
