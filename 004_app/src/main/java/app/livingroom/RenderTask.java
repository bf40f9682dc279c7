package app.livingroom;

import com.facebook.litho.Component;

/**
 * Shows the built results on the host the results component has when the task is made, or takes
 * them off when there is no component; runs on the main thread.
 */
public final class RenderTask implements Runnable {
    public final BaseResultsComponent resultsComponent;
    public final Component component;
    private final ResultsHost host;

    public RenderTask(BaseResultsComponent resultsComponent, Component component) {
        this.resultsComponent = resultsComponent;
        this.component = component;
        this.host = resultsComponent.host;
    }

    @Override
    public final void run() {
        if (this.host != null) {
            this.host.showComponent(this.resultsComponent, this.component);
        }
    }
}
