/*
 * Last fallback action in HeaderMenuRunnable, used when shouldShowSharedToMessengerNux is true;
 * run calls showSharedToMessengerNux with the parent's component context and NuxManager.
 */
package app.livingroom;

public final class SixthActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$6";
    public final HeaderMenuRunnable parent;

    public SixthActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showSharedToMessengerNux(this.parent.actionHandler, this.parent.feedStore);
    }
}
