package app.livingroom;

/** Holds the handler that events are dispatched to. */
public final class EventHandlerHolder implements HandlerProvider {
  /**
   * Set once at construction; getHandler returns this same instance on every call.
   */
  public final ActionHandler handler;

  public EventHandlerHolder(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final ActionHandler getHandler() {
    return handler;
  }
}
