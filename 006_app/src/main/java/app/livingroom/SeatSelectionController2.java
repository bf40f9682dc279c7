package app.livingroom;

/**
 * The step a sectional seating screen is at, for one purchase flow: 0 shows the sections, 1 the
 * seats of the section picked. Leaving the screen puts it back at 0.
 */
public final class SeatSelectionController2 implements StepUpdater {
    public final String flowKey;
    public int state;

    public SeatSelectionController2(InjectorLike injector, String flowKey) {
        this.flowKey = flowKey;
    }

    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public final void update(int step) {
        setState(step);
    }
}
