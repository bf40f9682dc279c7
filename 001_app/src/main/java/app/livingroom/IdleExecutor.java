package app.livingroom;

/**
 * Runs work on the main thread once it has nothing else to do, so it does not hold up a frame.
 * The app's main thread executor (binding 17994) is the one.
 */
public interface IdleExecutor {
    void executeWhenIdle(Runnable work);
}
