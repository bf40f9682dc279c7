package app.livingroom;

/** The display's frame-rate state, as the frame trackers divide their frame counts by it. */
public final class DisplayHelper {
    public final FrameCalculator calculator;

    public DisplayHelper(FrameCalculator calculator) {
        this.calculator = calculator;
    }

    public static DisplayHelper getInstance(InjectorContext injector) {
        return new DisplayHelper(FrameCalculator.getInstance(injector));
    }
}
