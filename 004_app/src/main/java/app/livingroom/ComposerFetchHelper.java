/*
 * Bundles what a composer data fetch needs: a FetchResultTransform as the result function, plus a
 * GraphServiceClient and an ExecutorService, both taken from the injector context in the
 * constructor.
 */
package app.livingroom;

import com.google.common.base.Function;

import java.util.concurrent.ExecutorService;

public final class ComposerFetchHelper {
    public final Function resultTransform;
    public final GraphServiceClient fetcher;
    public final ExecutorService executor;

    public ComposerFetchHelper(InjectorContext context) {
        this.resultTransform = new FetchResultTransform();
        this.fetcher = GraphServiceClient.get(context);
        this.executor = ExecutorProvider.get(context);
    }
}
