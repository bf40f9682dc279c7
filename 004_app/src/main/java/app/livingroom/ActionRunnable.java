package app.livingroom;

/**
 * The results pages' action: takes the results off the host they are shown on.
 */
public final class ActionRunnable implements Runnable {
    public final BaseResultsComponent resultsComponent;

    public ActionRunnable(BaseResultsComponent resultsComponent) {
        this.resultsComponent = resultsComponent;
    }

    @Override
    public final void run() {
        ResultsHost host = this.resultsComponent.host;
        if (host != null) {
            host.showComponent(this.resultsComponent, null);
        }
    }
}
