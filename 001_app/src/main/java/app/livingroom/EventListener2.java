package app.livingroom;

/** Hears the events a part of the capture pipeline raises. */
public interface EventListener2 {
    void onEvent(RecordingEvent event);
}
