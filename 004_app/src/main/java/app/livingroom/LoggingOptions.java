package app.livingroom;

/**
 * How an event screen opened from a card is logged: whether the open is logged at all, and whether
 * it is logged as coming from a tap (as opposed to a programmatic open).
 */
public final class LoggingOptions {
    public final boolean logOpen;
    public final boolean fromTap;

    public LoggingOptions(boolean logOpen, boolean fromTap) {
        this.logOpen = logOpen;
        this.fromTap = fromTap;
    }
}
