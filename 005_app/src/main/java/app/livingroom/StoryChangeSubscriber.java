package app.livingroom;

/** Subscribes to the StoryEvents posted on an event bus; subclasses handle each in onEvent. */
public abstract class StoryChangeSubscriber extends VideoPlayerEventSubscriber {
    @Override
    public Class getEventClass() {
        return StoryEvent.class;
    }
}
