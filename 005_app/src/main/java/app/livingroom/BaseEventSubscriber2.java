package app.livingroom;

/** Subscribes to the FeedbackEvents posted on an event bus; subclasses handle each in onEvent. */
public abstract class BaseEventSubscriber2 extends VideoPlayerEventSubscriber {
    @Override
    public Class getEventClass() {
        return FeedbackEvent.class;
    }
}
