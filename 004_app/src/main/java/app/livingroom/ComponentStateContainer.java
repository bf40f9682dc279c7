package app.livingroom;

/** A component state container whose updates come as StateUpdateRequests. */
public class ComponentStateContainer extends ComponentState {
}
