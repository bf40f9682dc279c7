/*
 * Gives the injected clock's current time as a decimal string.
 */
package app.livingroom;

public final class ClockTimestamp {
    private final Clock6 clock;
    public ClockTimestamp(InjectorContext ctx) {
        this.clock = ClockProvider.getInstance(ctx);
    }

    public final String currentTimestamp() {
        return Long.toString(clock.now());
    }
}
