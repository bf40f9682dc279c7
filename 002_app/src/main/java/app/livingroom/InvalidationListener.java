/*
 * Callback that InvalidationDispatcher invokes once for each dispatched argument.
 */
package app.livingroom;

public interface InvalidationListener {
    void onEvent(Object obj);
}
