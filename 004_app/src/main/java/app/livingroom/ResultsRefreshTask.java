package app.livingroom;

/** Renders a game show results component again, on the executor it is queued on. */
public final class ResultsRefreshTask implements Runnable {
    private final BaseResultsComponent results;

    public ResultsRefreshTask(BaseResultsComponent results) {
        this.results = results;
    }

    @Override
    public final void run() {
        this.results.refresh();
    }
}
