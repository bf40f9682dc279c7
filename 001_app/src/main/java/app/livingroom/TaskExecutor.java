package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * An executor service whose tasks may carry a name, so traces and logs tell them apart.
 */
public interface TaskExecutor extends ExecutorService {
    void executeNamed(String name, Runnable task);
}
