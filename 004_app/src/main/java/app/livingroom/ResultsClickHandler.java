package app.livingroom;

import android.view.View;

/**
 * The buttons of an eliminated player's results card: they run the results action on the main
 * thread.
 */
public final class ResultsClickHandler implements View.OnClickListener {
    public final GameshowResultsComponent resultsComponent;

    public ResultsClickHandler(GameshowResultsComponent resultsComponent) {
        this.resultsComponent = resultsComponent;
    }

    @Override
    public final void onClick(View view) {
        GameshowResultsComponent resultsComponent = this.resultsComponent;
        resultsComponent.getExecutor().execute(new ActionRunnable(resultsComponent));
    }
}
