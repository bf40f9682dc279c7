package app.livingroom;

/**
 * A service that takes listeners for as long as it lives: each one is disposed when the service
 * is destroyed.
 */
public interface IntentServiceListener {
    void registerListener(DisposableResource listener);
}
