package app.livingroom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a client's calls, each on a thread of its own. */
public final class CallDispatcher {
    private ExecutorService executorService;

    public synchronized ExecutorService getExecutorService() {
        if (this.executorService == null) {
            this.executorService = Executors.newCachedThreadPool();
        }
        return this.executorService;
    }
}
