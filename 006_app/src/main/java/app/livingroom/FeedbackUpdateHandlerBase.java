package app.livingroom;

/** Base handler for FeedbackUpdate events. */
public abstract class FeedbackUpdateHandlerBase extends EventSubscriberBase {

    @Override
    public final Class getEventClass() {
        return FeedbackUpdate.class;
    }
}
