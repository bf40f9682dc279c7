/*
 * Adapts a recording-event listener onto a capture session: each event it receives is handed
 * unchanged to the session's dispatchEvent.
 */
package app.livingroom;

/**
 * Forwards events to the session.
 */
public final class EventForwarder implements EventListener2 {

    public final CaptureCoordinatorBase session;

    public EventForwarder(CaptureCoordinatorBase session) {
        this.session = session;
    }

    @Override
    public void onEvent(RecordingEvent event) {
        session.dispatchEvent(event);
    }
}
