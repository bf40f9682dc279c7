/*
 * Action that HeaderMenuRunnable picks for sponsored ads; run passes the parent's component
 * context, story, context and action runner to HeaderMenuComponent.showAdChevronTooltip.
 */
package app.livingroom;

public final class FirstActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$1";
    public final HeaderMenuRunnable parent;

    public FirstActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showAdChevronTooltip(this.parent.actionHandler, this.parent.storyHolder, this.parent.context, this.parent.dispatcher);
    }
}
