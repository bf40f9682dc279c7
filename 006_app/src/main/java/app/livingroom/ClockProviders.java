package app.livingroom;

/** Hands out the clock provider of reaction lists. */
public final class ClockProviders {
    public static ClockProvider createClock() {
        return new ClockProvider();
    }
}
