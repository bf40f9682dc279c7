package app.livingroom;

/** Hears each story event (a feed story changed or removed). */
public interface StoryEventListener {
    void onStoryEvent(StoryEvent event);
}
