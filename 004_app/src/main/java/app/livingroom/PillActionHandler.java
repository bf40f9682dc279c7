package app.livingroom;

import android.view.View;

/**
 * The buttons of an active player's results card: they post the pill event.
 */
public final class PillActionHandler implements View.OnClickListener {
    public final GameshowResultsComponent resultsComponent;

    public PillActionHandler(GameshowResultsComponent resultsComponent) {
        this.resultsComponent = resultsComponent;
    }

    @Override
    public final void onClick(View view) {
        this.resultsComponent.postPillEvent();
    }
}
