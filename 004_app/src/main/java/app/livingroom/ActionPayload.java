package app.livingroom;

/** Sent to a component's update action: whether the action it names is shown (enabled) or hidden. */
public final class ActionPayload {
    public boolean enabled;
}
