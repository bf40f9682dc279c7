package app.livingroom;

/**
 * One delivery of a fetch stream's outcome (buckets or an error) to every listener registered
 * with the stream.
 */
public interface ListenerDispatcher2 {
    void dispatch(ListenerArray listeners);
}
