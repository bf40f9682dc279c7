/*
 * A single-method callback that receives a LiveEventListener.
 */
package app.livingroom;

public interface LiveEventListenerAcceptor {
    void accept(LiveEventListener liveEventListener);
}
