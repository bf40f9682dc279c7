/*
 * Deferred task that requests a new layout pass on a ReactionsFooterView's content container,
 * reading that field when it runs.
 */
package app.livingroom;

public final class RequestLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView$RequestLayoutRunnable";
    public final ReactionsFooterView footerView;

    public RequestLayoutRunnable(ReactionsFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void run() {
        this.footerView.contentContainer.requestLayout();
    }
}
