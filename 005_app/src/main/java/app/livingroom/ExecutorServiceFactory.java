package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * Gives the executor that module download and prefetch work runs on.
 */
public interface ExecutorServiceFactory {
    ExecutorService getExecutorService();
}
