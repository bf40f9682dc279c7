package app.livingroom;

/**
 * Work that was started and can be called off, such as an article prefetch.
 */
public interface Cancellable {
    void cancel();
}
