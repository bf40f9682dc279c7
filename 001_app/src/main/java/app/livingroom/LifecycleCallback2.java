package app.livingroom;

/**
 * The scroll callback support a story host is built with, such as EmptyCallbackProvider. The host
 * only hands it on to the subscription manager it creates.
 */
public interface LifecycleCallback2 {
}
