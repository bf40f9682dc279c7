package app.livingroom;

/**
 * The kinds of RecordingEvent the capture pipeline raises.
 */
public enum EventType2 {
    STOP_RECORDING_EVENT,
}
