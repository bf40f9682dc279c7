package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ExecutorService;

/** The server side of the learning loops: the client their mutations go through. */
public final class ModelNames {
    public final GraphServiceClient client;
    public final ExecutorService executor;
    public final QuickPerformanceLogger logger;

    public ModelNames(GraphServiceClient client, ExecutorService executor, QuickPerformanceLogger logger) {
        this.client = client;
        this.executor = executor;
        this.logger = logger;
    }
}
