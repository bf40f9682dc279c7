package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

/**
 * Takes the events of the handlers it owns. Implementers name the method handle, handleEvent or
 * dispatchEvent; a dispatched event goes down that chain to the one the implementer gives.
 */
public interface ActionHandler extends EventDispatcher {
    @Override
    default Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        return handle(eventHandler, event);
    }

    default Object handle(EventHandler eventHandler, Object event) {
        return handleEvent(eventHandler, event);
    }

    default Object handleEvent(EventHandler eventHandler, Object event) {
        return dispatchEvent(eventHandler, event);
    }

    /** An action run in a feed environment; implementers that take actions give it. */
    default Object handle(ActionContext actionContext, Object state) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no feed actions");
    }
}
