package app.livingroom;

/**
 * Work that runs once, after the app has started.
 */
public interface DelayedWorkerRegistrar {
    void init();
}
