/*
 * Pairs a story attachment holder with a feed environment, both fixed when built.
 */
package app.livingroom;

public class StoryClickAction {
    public final StoryAttachmentHolder holder;
    public final FeedEnvironment environment;

    public StoryClickAction(StoryAttachmentHolder holder, FeedEnvironment environment) {
        this.holder = holder;
        this.environment = environment;
    }
}
