package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.CancellationException;

/**
 * Fetches the composer's text and background styles (service 49261). The query runs on the
 * background task queue under "fetch_styles", so a newer fetch replaces a running one and
 * cancelAll on the queue stops it; the answer reaches the callback on the main thread.
 */
public final class BackgroundStylesFetcherService {
    public static final String TASK_KEY = "fetch_styles";
    public final InjectorLike injector;

    public BackgroundStylesFetcherService(InjectorLike injector) {
        this.injector = injector;
    }

    public final void fetchStyles(BackgroundStylesRequest request, final StylesFetchCallback callback) {
        GraphQLQuery2 query = new GraphQLQuery2(BackgroundStylesFetcherService.class, TASK_KEY, "FetchTextStyles");
        query.putBoolean("for_text_tool", request.forTextTool);
        query.putBoolean("exclude_timely_font", request.excludeTimelyFont);
        query.putList("style_sets", request.styleSets == null ? ImmutableList.of() : request.styleSets);
        GraphQLRequest2 graphQLRequest = GraphQLRequest.create(query);
        BackgroundTaskManager.getInstance(this.injector).submit(TASK_KEY, GraphServiceClient.getInstance(this.injector).startQuery(graphQLRequest), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onStylesFetched(result instanceof ImmutableList ? (ImmutableList) result : ImmutableList.of());
            }

            // When the query fails there are no styles: the text tool hides its picker and the
            // background swatches keep what they hold.
            @Override
            public void onFailure(Throwable t) {
                if (t instanceof CancellationException) {
                    return;
                }
                callback.onStylesFetched(ImmutableList.of());
            }
        });
    }
}
