package app.livingroom;

/**
 * Called when a trigger fires; ControllerCallbackAdapter is the one implementer here.
 */
public interface TriggerCallback {
    void onTriggered();
}
