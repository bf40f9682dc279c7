package app.livingroom;

/**
 * Builds the bucket query (or result) of one kind of story bucket from the data a fetch
 * returned for it.
 */
public interface BucketFactory {
    Object create(Object data);
}
