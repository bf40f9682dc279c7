package app.livingroom;

/** Posted on the event bus when the reshare sheet is shown. */
public final class ReshareShownEvent {
}
