/*
 * An EventSource with one mutable RefreshListener slot that callers set directly.
 */
package app.livingroom;

public final class RefreshListenerHolder implements EventSource {
   public RefreshListener refreshListener;
}
