/*
 * No-op handler registered for FormActionEvent; every event it receives is ignored.
 */
package app.livingroom;

public final class DefaultEventHandler extends AbstractEmptyHandler {
  @Override
  public final void onEvent(Event event) {
  }
}
