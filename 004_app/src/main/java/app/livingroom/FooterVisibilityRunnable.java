/*
 * Deferred task that reveals a ReactionsFooterView's footer through both its host and its own
 * container. It holds only the view, so both fields are read when the task runs, not when it is
 * created.
 */
package app.livingroom;

import android.view.View;

public final class FooterVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView$2";
    public final ReactionsFooterView footerView;

    public FooterVisibilityRunnable(ReactionsFooterView footerView) {
        this.footerView = footerView;
    }

    /**
     * Makes both the host footer and the footer container visible.
     */
    @Override
    public final void run() {
        this.footerView.footerHost.setFooterVisibility(View.VISIBLE);
        this.footerView.footerContainer.setVisibility(View.VISIBLE);
    }

}
