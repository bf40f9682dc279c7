package app.livingroom;

import android.view.View;

/** A tap on the "new comments" label scrolls the live comments to the newest and clears the count. */
public final class NuxClickListener implements View.OnClickListener {
    public final LiveFeedbackPresenter controller;

    public NuxClickListener(LiveFeedbackPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LiveFeedbackPresenter.setDisplayedCount(this.controller, 0, false);
    }
}
