package app.livingroom;

/** Tells a survey question's listener that the question's answer state was just updated. */
public final class StateUpdateEvent {
}
