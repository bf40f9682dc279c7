package app.livingroom;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One on-demand file fetch. start() runs the request once on a background thread; getFile()
 * starts it if needed, waits for it and gives the local file, or null when the fetch failed.
 */
public final class FileFuture {
    public final BaseFetchRequest request;
    /** The manager that keeps this future for reuse, when one does. */
    public ModelFileManager owner;
    private final FutureTask<File> task;
    private final AtomicBoolean started = new AtomicBoolean();

    public FileFuture(final BaseFetchRequest request) {
        this.request = request;
        this.task = new FutureTask<>(request::fetch);
    }

    public final FileFuture start() {
        if (this.started.compareAndSet(false, true)) {
            Executor executor = ExecutorProvider.getBackgroundExecutor(this.request.provider);
            executor.execute(this.task);
        }
        return this;
    }

    public final File getFile() {
        start();
        try {
            return this.task.get();
        } catch (ExecutionException e) {
            AppLog.logWarn("FileFuture", "Fetch failed: " + e.getCause());
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
