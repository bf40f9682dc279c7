/*
 * Holds a loader, a query type and a key list, and on call hands a CollectCallable for them to a
 * background executor, returning whatever submit returns.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.Callable;

public final class CollectTask implements Callable {
    public final MediaLoader graphService;
    public final List keys;
    public final MediaQueryType query;

    public CollectTask(MediaLoader graphService2, MediaQueryType query2, List list) {
        graphService = graphService2;
        query = query2;
        keys = list;
    }

    @Override
    public final Object call() {
        // The executor is looked up through the loader's own context.
        return ((BackgroundExecutor2) ServiceLocator.getService(4, 33936, graphService.context)).submit(new CollectCallable(this));
    }
}
