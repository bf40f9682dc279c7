/*
 * Wraps the data and optimistic state in a UnifiedBucketsQuery; create does not read its other
 * four arguments.
 */
package app.livingroom;

public final class BucketResultFactory implements BucketsQueryFactoryType {
    public final Object create(Object data, Object optimisticState, Object cachePolicy, Object shouldRetry, Object launchLoggingParams, Object operationType) {
        return new UnifiedBucketsQuery((BadgeSelectorResponse) data, (OptimisticState) optimisticState);
    }
}
