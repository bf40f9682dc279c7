/*
 * Builds a NotifAutoplayQuery from the data and optimistic-state arguments, both cast to
 * BadgeSelectorResponse, plus the flag fixed at construction. The other four create arguments are
 * not read, and that includes the parameter named shouldRetry.
 */
package app.livingroom;

public final class BooleanBucketFactory implements BucketsQueryFactoryType {
    public final boolean shouldRetry;

    public BooleanBucketFactory(boolean shouldRetry) {
        this.shouldRetry = shouldRetry;
    }

    public final Object create(Object data, Object optimisticState, Object cachePolicy, Object shouldRetry, Object launchLoggingParams, Object operationType) {
        BadgeSelectorResponse unifiedStoryData = (BadgeSelectorResponse) data;
        return new NotifAutoplayQuery(unifiedStoryData, (BadgeSelectorResponse) optimisticState, this.shouldRetry);
    }
}
