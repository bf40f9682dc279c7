package app.livingroom;

/**
 * A host that shows feed stories and hands its feed out to the stories' headers, which open a
 * story's menu through it.
 */
public interface FeedHostListener extends PopoverHostProvider {
    StoryHostRef getFeedAdapter();
}
