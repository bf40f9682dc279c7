/*
 * Action chosen when the story fails isNonEmptyStory but its feed unit passes storyChecker and is
 * a GraphQLStory; run casts that unit to FeedUnit and calls showUnderstandingNux with it.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

public final class StoryActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$5";
    public final HeaderMenuRunnable parent;

    public StoryActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showUnderstandingNux(this.parent.actionHandler, (FeedUnit) this.parent.storyHolder.feedUnit, this.parent.feedStore);
    }
}
