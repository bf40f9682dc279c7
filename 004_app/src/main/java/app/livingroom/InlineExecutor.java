package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over, as callbacks that only pass a result
 * on need no thread switch.
 */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
