package app.livingroom;

/**
 * The tray listeners bound to a bucket source, each with its registration at the fetch
 * controller, in the order they were bound.
 */
public final class CallbackMap extends BaseMap<TrayBucketListener, ListenerRegistration> {
}
