package app.livingroom;

/** An event that a part of the capture pipeline raises while it records. */
public interface RecordingEvent {
    EventType2 getEventType();

    /** Whether the recording stops on this event. */
    boolean shouldStop();
}
