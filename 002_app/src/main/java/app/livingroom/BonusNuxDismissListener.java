package app.livingroom;

import android.content.DialogInterface;

/** Brings the bonus button's item count back in view once its tooltip is dismissed. */
public final class BonusNuxDismissListener implements DialogInterface.OnDismissListener {
    public final LiveFeedbackPresenter controller;
    /** How many times the tooltip had shown before this time. */
    public final int timesShown;

    public BonusNuxDismissListener(LiveFeedbackPresenter controller, int timesShown) {
        this.controller = controller;
        this.timesShown = timesShown;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LiveFeedbackPresenter.updateNuxVisibility(this.controller);
    }
}
