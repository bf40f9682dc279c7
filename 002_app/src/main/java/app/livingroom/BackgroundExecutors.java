package app.livingroom;

/**
 * What the receivers that work in the background run their intents through.
 */
public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    /** The pool background work runs on. */
    public static java.util.concurrent.Executor get() {
        return android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /** Lets through every intent that names what happened. */
    public static IncomingIntentRouter getExecutor() {
        return ReceiverFilters.defaultFilter();
    }
}
