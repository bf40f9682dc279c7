/*
 * Gives the current time in milliseconds from a clock made in the constructor. The config and
 * clock-provider lookups both run, but their results are discarded.
 */
package app.livingroom;

public final class ClockProvider2 {
    private final Clock5 timer;

    public ClockProvider2(InjectorContext context) {
        this.timer = ClockProvider.create();
        ClockProvider.get(context);
    }

    public static final ClockProvider2 fromInjector(InjectorContext context) {
        MobileConfigProvider.getInstance(context);
        return new ClockProvider2(context);
    }

    public final long currentTimeMillis() {
        return this.timer.now();
    }
}
