/*
 * Wraps a single ManagedProvider reference in a final field.
 */
package app.livingroom;

public final class HandlerHolder2 {
  public final ManagedProvider handler;

  public HandlerHolder2(ManagedProvider handler) {
    this.handler = handler;
  }
}
