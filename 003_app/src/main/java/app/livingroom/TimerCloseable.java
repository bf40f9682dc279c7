package app.livingroom;

/**
 * Ends a thread-timer measurement when closed, so a timed block can be written as
 * try-with-resources.
 */
public interface TimerCloseable extends AutoCloseable {
    @Override
    void close();
}
