package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Executors that callbacks are handed to.
 */
public final class Dispatchers {
    /** Runs work on the main thread. */
    public static final Executor MAIN = MainThreadExecutor2.getInstance(null);

    private Dispatchers() {
    }
}
