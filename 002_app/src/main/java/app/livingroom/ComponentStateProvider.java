/*
 * One source of connection state. HandlerModule reports connected when any provider does.
 */
package app.livingroom;

public interface ComponentStateProvider {
  ComponentState2 get();
}
