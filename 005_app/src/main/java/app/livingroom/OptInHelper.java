package app.livingroom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the location opt-in flows share: the thread their requests run on and the client that
 * sends them.
 */
public final class OptInHelper {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final GraphServiceClient graphQLExecutor;

    public OptInHelper(InjectorLike injector) {
        this.graphQLExecutor = GraphServiceClient.getInstance(injector);
    }
}
