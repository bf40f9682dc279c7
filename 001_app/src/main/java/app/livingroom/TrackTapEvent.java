package app.livingroom;

/**
 * A tap on a track of the picker, with the action the tap asks for.
 */
public final class TrackTapEvent {
    public TrackItem track;
    public Integer action;
}
