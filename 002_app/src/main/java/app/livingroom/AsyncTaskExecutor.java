package app.livingroom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks one after another off the calling thread. */
public class AsyncTaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(AsyncTask2 task, String queueName) {
        this.executor.execute(task);
    }
}
