package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

/**
 * Runs work on a background thread; submitted work gives a future to listen on.
 */
public interface BackgroundExecutor2 extends ListeningExecutorService {
    default <T> ListenableFuture<T> submitCallable(Callable<T> task) {
        return submit(task);
    }

    default ListenableFuture submitRunnableNoResult(Runnable task) {
        return submit(task);
    }

    default ListenableFuture submitRunnableWithResult(Runnable task, Object result) {
        return submit(task, result);
    }
}
