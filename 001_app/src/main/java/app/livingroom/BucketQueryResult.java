package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;

/**
 * The result of one story bucket query: the response or its error, where it came from, and the
 * upload state of the stories shown before they are published.
 *
 * <p>Results name these under one of two sets of names (getResponse or getFetchResult,
 * getDataSource or getSource, getOptimisticUploadState or getUploadState, hasData or isLoaded);
 * each result implements one name of every pair, and the other name answers the same.
 */
public interface BucketQueryResult {
    default BadgeSelectorResponse getResponse() {
        return getFetchResult();
    }

    default BadgeSelectorResponse getFetchResult() {
        return getResponse();
    }

    default FetchRequestKind getDataSource() {
        return getSource();
    }

    default FetchRequestKind getSource() {
        return getDataSource();
    }

    default GraphQLOptimisticUploadState getOptimisticUploadState() {
        return getUploadState();
    }

    default GraphQLOptimisticUploadState getUploadState() {
        return getOptimisticUploadState();
    }

    /** Whether the response holds the data the query asked for. */
    default boolean hasData() {
        return isLoaded();
    }

    default boolean isLoaded() {
        return hasData();
    }

    String getQueryKey();

    Throwable getError();

    boolean hasBuckets();
}
