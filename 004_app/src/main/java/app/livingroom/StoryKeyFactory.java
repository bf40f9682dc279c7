package app.livingroom;

public final class StoryKeyFactory {
    /** The key under which a story's provided alternate part is bound: the story it sits in. */
    public static Object create(FeedProps feedProps) {
        return feedProps == null ? null : feedProps.getStoryUnit();
    }
}
