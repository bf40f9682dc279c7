package app.livingroom;

/**
 * A tap on a track's preview control, with the action the tap asks for.
 */
public final class TrackSelectedEvent {
    public TrackItem track;
    public Integer action;
}
