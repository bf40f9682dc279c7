package app.livingroom;

/** An event that a part of the capture pipeline raises while it records. */
public interface RecordingEvent {
}
