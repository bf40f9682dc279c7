/*
 * Pages media into an immutable list and reports each change to listeners on the main thread.
 * fetch works out how many items are missing and builds a query from the construction rule with
 * that count and the saved end cursor. It then starts one request at a time through the shared
 * GraphQL client. Its callback drops stale or post-close results; onPageLoaded appends the page,
 * stores the next cursor and moves the state. close cancels the request in flight and removes
 * every listener, after which fetch throws.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.PrivateGalleryMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetIdMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media fetcher of one gallery or collage: it pages the media that its construction rule's
 * query names into {@link #items} and tells its listeners on the main thread. State is NONE while
 * more can be fetched, FETCHING while a page is on its way, COMPLETE once the query has no more
 * pages and CLOSED after {@link #close()}.
 */
public class PrefetchCache {
    public final MediaFetcherConstructionRule rule;
    public final CallerContext callerContext;
    public final Integer mediaType = VisibilityState2.MEDIA_LIST;
    /**
     * Copy-on-write, so listeners can be added or the list cleared while a notify loop is
     * iterating over it.
     */
    public final CopyOnWriteArrayList<MediaFetchListener> listeners = new CopyOnWriteArrayList<>();
    public ImmutableList items = ImmutableList.of();
    public Integer state = MediaItemType.NONE;
    private final GraphServiceClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cursor of the last page loaded: null before the first page, and after a page with no next
     * cursor, which also marks COMPLETE.
     */
    private String endCursor;
    /**
     * The request in flight, or null; the callbacks compare against it so that only the newest
     * request's result is used.
     */
    private FetchTask pending;

    public PrefetchCache(MediaFetcherConstructionRule rule, CallerContext callerContext, GraphServiceClient client) {
        this.rule = rule;
        this.callerContext = callerContext;
        this.client = client;
    }

    public void addListener(MediaFetchListener listener) {
        this.listeners.add(listener);
    }

    /**
     * True only in NONE; false while FETCHING, once COMPLETE and after close.
     */
    public boolean hasPending() {
        return this.state == MediaItemType.NONE;
    }

    /**
     * Needs both the NONE state and no request in flight.
     */
    public boolean canFetchMore() {
        return hasPending() && this.pending == null;
    }

    /**
     * Fetches until count media are held. The start id is only a hint for where the viewer starts;
     * the pages still come in query order.
     */
    public void fetch(int count, Optional startMediaId) {
        Preconditions.checkState(this.state != MediaItemType.CLOSED, "Calling method of closed() fetcher");
        // For example, count 30 with 20 items held asks for 10 more; with 30 or more held, nothing
        // is fetched.
        int missing = count - this.items.size();
        // A call made while a request is pending is dropped, not queued.
        if (missing <= 0 || this.pending != null || this.state == MediaItemType.COMPLETE) {
            return;
        }
        GraphQlQueryProvider query = createQuery(missing, this.endCursor);
        // A rule whose provider class and param type match none of the known queries ends the list
        // at what is held, and the listeners are still told.
        if (query == null) {
            this.state = MediaItemType.COMPLETE;
            notifyChanged();
            return;
        }
        this.state = VisibilityState2.FETCHING;
        final FetchTask task = this.client.execute(new GraphQLRequest(query.buildQuery()));
        this.pending = task;
        // Callbacks run through the main handler, so state changes from results happen on the main
        // thread.
        Futures.addCallback(task, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A result from a request that close dropped, or that a newer request replaced, is
                // ignored.
                if (pending != task || state == MediaItemType.CLOSED) {
                    return;
                }
                pending = null;
                onPageLoaded(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                if (pending != task || state == MediaItemType.CLOSED) {
                    return;
                }
                pending = null;
                // On failure the state goes back to NONE and the cursor is kept, so the next fetch
                // asks for the same page again; listeners get an error but no list change.
                state = MediaItemType.NONE;
                for (MediaFetchListener listener : listeners) {
                    listener.onFetchError(VisibilityState2.ERROR);
                }
            }
        }, this.mainHandler::post);
    }

    public void fetchMore(int count, Optional startMediaId) {
        fetch(count, startMediaId);
    }

    public void close() {
        // Set before cancelling, so a callback that still arrives sees CLOSED and returns.
        this.state = MediaItemType.CLOSED;
        FetchTask task = this.pending;
        this.pending = null;
        if (task != null) {
            task.cancel(true);
        }
        this.listeners.clear();
    }

    /**
     * Picks the query by the rule's provider class together with the type of its param; first is
     * the page size and after is the cursor, null for the first page.
     */
    private GraphQlQueryProvider createQuery(int first, String after) {
        Object param = this.rule.queryParam;
        if (this.rule.providerClass == NodesMediaQueryProvider.class && param instanceof MultiIdQueryParam) {
            return new NodesMediaQueryProvider((MultiIdQueryParam) param, first, after);
        }
        if (this.rule.providerClass == PrivateGalleryMediaQueryProvider.class && param instanceof IdQueryParam) {
            return new PrivateGalleryMediaQueryProvider((IdQueryParam) param, first, after);
        }
        if (this.rule.providerClass == SetIdMediaQueryProvider.class && param instanceof MediaTypeQueryParam) {
            return new SetIdMediaQueryProvider((MediaTypeQueryParam) param, first, after);
        }
        return null;
    }

    private void onPageLoaded(Object result) {
        Object page = result;
        String cursor = null;
        // A plain result is itself the page and, having no cursor, completes the list.
        if (result instanceof GraphQLResult) {
            page = ((GraphQLResult) result).mState;
            cursor = ((GraphQLResult) result).cursor;
        }
        // An empty or non-list page adds nothing but still updates the cursor and the state.
        if (page instanceof List && !((List) page).isEmpty()) {
            this.items = ImmutableList.builder().addAll(this.items).addAll((List) page).build();
        }
        this.endCursor = cursor;
        // Listeners are told after the state is set, so they see COMPLETE or NONE, never FETCHING.
        this.state = cursor == null ? MediaItemType.COMPLETE : MediaItemType.NONE;
        notifyChanged();
    }

    private void notifyChanged() {
        for (MediaFetchListener listener : this.listeners) {
            listener.onMediaListChanged(this.items);
        }
    }
}
