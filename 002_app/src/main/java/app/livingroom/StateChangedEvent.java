package app.livingroom;

/** Told when a pressable emoji is pressed (1) or let go (0). */
public final class StateChangedEvent {
    public Integer state;
}
