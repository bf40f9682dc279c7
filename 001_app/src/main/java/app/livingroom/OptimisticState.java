package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;

/**
 * The upload state of a story shown before it is published.
 */
public final class OptimisticState {
    public final GraphQLOptimisticUploadState uploadState;

    public OptimisticState(GraphQLOptimisticUploadState uploadState) {
        this.uploadState = uploadState;
    }
}
