package app.livingroom;

/** The event the control sheet sends when the viewer picks a new follow state. */
public final class ControlStateUpdate {
    public final ControlState state;

    public ControlStateUpdate(ControlState state) {
        this.state = state;
    }
}
