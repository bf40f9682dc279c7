package app.livingroom;

/** Posted when the stars tip nux shows, so the stars button can point at itself. */
public final class StarsTipEvent {
}
