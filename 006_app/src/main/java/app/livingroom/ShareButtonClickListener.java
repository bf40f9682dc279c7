/*
 * Share button click handler. The parent class, given a clock and an interval, decides which
 * clicks reach onThrottledClick. Each click that does runs handleShareAttempt on the controller.
 */
package app.livingroom;

import android.view.View;

public final class ShareButtonClickListener extends ThrottledClickListener {
    public ShareButtonClickListener(InspirationShareButtonController inspirationShareButtonController, Clock5 clock5, long j) {
        super(clock5, j);
        this.controller = inspirationShareButtonController;
    }

    public final InspirationShareButtonController controller;

    @Override
    public final void onThrottledClick(View view) {
        InspirationShareButtonController.handleShareAttempt(this.controller);
    }
}
