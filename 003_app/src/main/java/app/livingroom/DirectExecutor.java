package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
