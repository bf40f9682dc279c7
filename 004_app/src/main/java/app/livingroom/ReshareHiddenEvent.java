package app.livingroom;

/** Posted on the event bus once the reshare sheet is hidden. */
public final class ReshareHiddenEvent {
}
