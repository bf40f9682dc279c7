package app.livingroom;

/**
 * One story event of its sender, logged on the navigation logger's thread: the event's name, the
 * story it is about and its value, under the sender's source type.
 */
public final class StoryEventRunnable implements Runnable {
    public final StoryEventSender sender;
    public final String eventName;
    public final String storyId;
    public final String value;

    public StoryEventRunnable(StoryEventSender sender, String eventName, String storyId, String value) {
        this.sender = sender;
        this.eventName = eventName;
        this.storyId = storyId;
        this.value = value;
    }

    @Override
    public final void run() {
        AnalyticsEvent event = new AnalyticsEvent(this.eventName);
        event.putString("story_id", this.storyId);
        event.putString("value", this.value);
        event.putString("source_type", this.sender.sourceType.name());
        ((EventBus5) ServiceLocator.getInstance(2, 33289, this.sender.scopeSnapshot)).logger.logEvent(event);
    }
}
