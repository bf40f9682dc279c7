/*
 * Action chosen when the feed unit passes ShareShortcutsEligibility.isEligible and the earlier
 * checks fail; run calls showImmersiveMediaTooltip with the parent's component context, story and
 * that same checker.
 */
package app.livingroom;

public final class ThirdActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$3";
    public final HeaderMenuRunnable parent;

    public ThirdActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showImmersiveMediaTooltip(this.parent.actionHandler, this.parent.storyHolder, this.parent.feedUnitChecker);
    }
}
