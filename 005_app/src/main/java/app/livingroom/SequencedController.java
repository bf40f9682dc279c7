package app.livingroom;

/** A playback controller that numbers its players, so logs can tell one binding from the next. */
public interface SequencedController {
    int getSequenceNumber();
}
