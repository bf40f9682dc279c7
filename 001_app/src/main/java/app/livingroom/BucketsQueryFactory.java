/*
 * Builds a CategoryBucketsQuery from a fetch response and an optimistic state, adding the metadata
 * stored at construction. The factory holds only that metadata, so one instance can serve any
 * number of create calls.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.FbStoriesDedicatedSurfaceStoryviewerMetadata;

public final class BucketsQueryFactory implements BucketsQueryFactoryType {
    public final FbStoriesDedicatedSurfaceStoryviewerMetadata metadata;

    public BucketsQueryFactory(FbStoriesDedicatedSurfaceStoryviewerMetadata fbStoriesDedicatedSurfaceStoryviewerMetadata) {
        this.metadata = fbStoriesDedicatedSurfaceStoryviewerMetadata;
    }

    @Override
    public final Object create(Object badgeSelectorResponse, Object optimisticState, Object unusedArg3, Object unusedArg4, Object unusedArg5, Object unusedArg6) {
        return new CategoryBucketsQuery((BadgeSelectorResponse) badgeSelectorResponse, (OptimisticState) optimisticState, this.metadata);
    }
}
