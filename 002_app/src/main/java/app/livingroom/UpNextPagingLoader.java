/*
 * Shares the controller's isLoading flag, so a load is skipped while any fetch flagged on the
 * controller is running. The cursor and hasNextPage stay here, and each page is handed to the
 * controller through updateStories(), which replaces the stories and tells the controller's
 * listeners.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Pages the up-next stories in for a data controller: each load asks the query for the next page
 * and adds its stories to the end of the controller's list. One page is loaded at a time.
 */
public final class UpNextPagingLoader {
    private final InjectorContext injectorContext;
    private final UpNextDataController controller;
    private final ColorScheme query;
    private String endCursor;
    private boolean hasNextPage = true;

    public UpNextPagingLoader(InjectorContext injectorContext, UpNextDataController controller, ColorScheme query) {
        this.injectorContext = injectorContext;
        this.controller = controller;
        this.query = query;
    }

    /** Asks for pageSize stories after cursor; a null cursor continues after the last page loaded. */
    public final void load(int pageSize, Object cursor) {
        // Once hasNextPage is false, no load asks for anything again; no method in this class
        // resets it.
        if (this.controller.isLoading || !this.hasNextPage) {
            return;
        }
        this.controller.isLoading = true;
        // An explicit cursor takes precedence over the stored one for this request.
        final Object afterCursor = cursor != null ? cursor : this.endCursor;
        // The cursor must be a String or null, or this cast throws.
        FetchParams3 params = new FetchParams3(null, (String) afterCursor, pageSize, null);
        Futures.addCallback(GraphServiceClient.getInstance(this.injectorContext).query(GraphQLRequest.of(this.query.buildQuery(params, afterCursor))), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                UpNextPagingLoader.this.controller.isLoading = false;
                // A result that is not a GraphQLResult is parsed as null.
                PageResult page = UpNextPagingLoader.this.query.parseResult(result instanceof GraphQLResult ? (GraphQLResult) result : null, afterCursor);
                // An unparseable page stops all later loads from this loader.
                if (page == null) {
                    UpNextPagingLoader.this.hasNextPage = false;
                    return;
                }
                ImmutableList stories = UpNextPagingLoader.this.controller.stories;
                ImmutableList.Builder builder = ImmutableList.builder();
                builder.addAll(stories);
                // New stories are numbered from the current list size and continue in order;
                // non-story nodes are skipped without using up an index.
                int index = stories.size();
                for (Object node : page.items) {
                    if (node instanceof GraphQLStory) {
                        builder.add(new UpNextStoryItem((GraphQLStory) node, index++, false, false, UpNextPagingLoader.this.controller.room));
                    }
                }
                UpNextPagingLoader.this.endCursor = page.endCursor;
                UpNextPagingLoader.this.hasNextPage = page.hasNextPage;
                UpNextDataController.updateStories(UpNextPagingLoader.this.controller, builder.build());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure only clears the flag, so the same page can be asked for again.
                UpNextPagingLoader.this.controller.isLoading = false;
            }
        }, MoreExecutors.directExecutor());
    }
}
