package app.livingroom;

import java.io.Serializable;

/**
 * An event the video player service reports about a video, tagged with its type so a receiver
 * can tell the kinds apart without checking classes.
 */
public abstract class EventBase2 implements Serializable {
    public final EventType eventType;

    protected EventBase2(EventType eventType) {
        this.eventType = eventType;
    }
}
