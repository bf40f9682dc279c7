package app.livingroom;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Runs work off the calling thread; submitted work gives a future to listen on.
 */
public interface CallbackExecutor extends ListeningExecutorService {
}
