package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Loads the verbs from the manager's registry on the manager's executor.
 */
public final class VerbsFetchJob implements Callable<MappedResult> {
    public final MinutiaeManager manager;

    public VerbsFetchJob(MinutiaeManager manager) {
        this.manager = manager;
    }

    @Override
    public final MappedResult call() {
        return this.manager.dataStore.loadVerbs();
    }
}
