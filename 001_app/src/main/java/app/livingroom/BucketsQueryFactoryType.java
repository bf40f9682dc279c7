package app.livingroom;

/**
 * Makes the query result of one kind of story bucket fetch from the response and the state it
 * came with.
 */
public interface BucketsQueryFactoryType {
    Object create(Object response, Object optimisticState, Object cachePolicy, Object extra, Object launchLoggingParams, Object operationType);
}
