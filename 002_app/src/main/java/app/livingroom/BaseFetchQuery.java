package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Pages through a member or user list. The subclass carries the query's parameters; each fetch
 * runs the next page through the task manager and hands everything loaded so far to the
 * FetchFilter, which also hears when loading starts (true) and ends (false).
 */
public class BaseFetchQuery {
    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphClient;
    public final FetchFilter fetchFilter;
    public final boolean isSearch;
    public boolean loading;
    public boolean complete;
    public String cursor;
    private ImmutableList items = ImmutableList.of();

    public BaseFetchQuery(BackgroundTaskManager taskManager, GraphServiceClient graphClient, FetchFilter fetchFilter) {
        this(taskManager, graphClient, fetchFilter, Boolean.FALSE);
    }

    public BaseFetchQuery(BackgroundTaskManager taskManager, GraphServiceClient graphClient, FetchFilter fetchFilter, Boolean isSearch) {
        this.taskManager = taskManager;
        this.graphClient = graphClient;
        this.fetchFilter = fetchFilter;
        this.isSearch = isSearch != null && isSearch.booleanValue();
    }

    public final ImmutableList getItems() {
        return this.items;
    }

    /** Loads the next page; does nothing while a page is loading or once the list is complete. */
    public final void fetch() {
        if (this.loading || this.complete) {
            return;
        }
        this.loading = true;
        this.fetchFilter.onSearchComplete(true);
        GraphQLRequest request = new GraphQLRequest(this);
        request.setQueryParams(this.cursor);
        this.taskManager.submit(this, this.graphClient.execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                onPageLoaded((GraphQLResult) result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                BaseFetchQuery.this.loading = false;
                // A failed page ends the paging until the query is reset, so a layout of the list
                // does not ask for the same page again at once.
                BaseFetchQuery.this.complete = true;
                BaseFetchQuery.this.fetchFilter.onSearchComplete(false);
                BaseFetchQuery.this.fetchFilter.onSearchError(throwable);
            }
        });
    }

    public final void load() {
        fetch();
    }

    /** Runs the query again from its first page. */
    public final void execute() {
        reset();
        fetch();
    }

    public final void cancel() {
        this.taskManager.cancel(this);
        if (this.loading) {
            this.loading = false;
            this.fetchFilter.onSearchComplete(false);
        }
    }

    public final void reset() {
        cancel();
        this.items = ImmutableList.of();
        this.cursor = null;
        this.complete = false;
    }

    private void onPageLoaded(GraphQLResult result) {
        this.loading = false;
        Object value = result == null ? null : result.value;
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(this.items);
        if (value instanceof List) {
            builder.addAll((List) value);
        }
        this.items = builder.build();
        this.cursor = result == null ? null : result.cursor;
        this.complete = this.cursor == null;
        this.fetchFilter.onSearchComplete(false);
        this.fetchFilter.onSearchResults(this.items, null, this.complete, this.isSearch);
    }
}
