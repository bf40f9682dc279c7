package app.livingroom;

/**
 * The last marker time the app's clock state was set to, beside the clock it is read with.
 */
public final class ClockState {
    public final Clock clock;
    public int value;

    public ClockState(InjectorLike injector) {
        this.clock = Clock.SYSTEM;
    }
}
