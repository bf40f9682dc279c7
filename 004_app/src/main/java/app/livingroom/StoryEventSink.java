package app.livingroom;

/** Takes story events: the event's name, the story it is about and a value. */
public interface StoryEventSink {
    void sendStoryEvent(String eventName, String storyId, String value);
}
