/*
 * Hands back the one wrapped ActionHandler from both accessors, so handler and event dispatcher
 * are always the same object; ActionHandler must therefore be an EventDispatcher.
 */
package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.HasEventDispatcher;

/** Holds the handler that events are dispatched to. */
public final class EventHandlerHolder implements HandlerProvider, HasEventDispatcher {
  public final ActionHandler handler;

  public EventHandlerHolder(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final ActionHandler getHandler() {
    return handler;
  }

  @Override
  public final EventDispatcher getEventDispatcher() {
    return handler;
  }
}
