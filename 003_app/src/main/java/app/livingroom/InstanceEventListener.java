package app.livingroom;

/**
 * Told when a React instance's context is created.
 */
public interface InstanceEventListener {
    void onContextInitialized(BridgeHolder context);
}
