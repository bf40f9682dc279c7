/*
 * Action picked when a non-sponsored story fails the opt-out and immersive checks but passes
 * isNonEmptyStory; run calls showFeedRankingNux with the parent's handler and NuxManager.
 */
package app.livingroom;

public final class FourthActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$4";
    public final HeaderMenuRunnable parent;

    public FourthActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showFeedRankingNux(this.parent.actionHandler, this.parent.feedStore);
    }

}
