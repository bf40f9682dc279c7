package app.livingroom;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A results overlay drawn into the host it is attached to. It subscribes to the game show store
 * for the models getSupportedEvents names and renders again whenever one of them changes; the
 * built components are handed to the host on the main thread.
 */
public abstract class BaseResultsComponent implements Refreshable {
    public ResultsHost host;

    public final void attachHost(ResultsHost host) {
        this.host = host;
    }

    /** Takes the results off the host and forgets it. */
    public void onUnmount() {
        if (this.host != null) {
            getExecutor().execute(new RenderTask(this, null));
        }
        this.host = null;
    }

    public final Executor getExecutor() {
        return MainThreadExecutor.getInstance();
    }

    public abstract List getSupportedEvents();

    public abstract void renderResults();

    @Override
    public final List getItems() {
        return getSupportedEvents();
    }

    @Override
    public final void refresh() {
        renderResults();
    }
}
