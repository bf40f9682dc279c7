package app.livingroom;

/** Tells an event controller's handler that its video changed display state; 1 is displayed. */
public final class DisplayEvent {
    public int state;
}
