package app.livingroom;

/**
 * A registration that runs until it is cancelled: a receiver of broadcasts or events, or a
 * callback waiting for a change. start() (also activate()) begins it where it does not start at
 * once.
 */
public interface CancelableRequest {
    void cancel();

    default void start() {
    }

    default void activate() {
        start();
    }
}
