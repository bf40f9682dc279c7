package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * Loads search results page by page for a search context, streamed or in one answer, and hands
 * them to its result listener.
 */
public interface SearchResultsLoader {
    void onResultReceived(SearchResultsResponse response, boolean fromNetwork);

    void loadResults(SearchResultsMutableContext context, ImmutableList filters);

    void enqueueResult(SearchResultsResponse response);

    void resetAll();

    void reset();

    void onLoadFailed(Throwable error, LoaderTimeoutTask timeout);

    void onLoadFinished();

    void setResultListener(SearchResultsLoaderListener listener);

    void setPreferStreaming(boolean streaming);

    void setPageSize(int size);

    void restoreLoaderState();
}
