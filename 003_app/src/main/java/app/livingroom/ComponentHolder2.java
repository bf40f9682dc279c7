package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.HasEventDispatcher;

/**
 * Owns the ActionHandler its event handlers dispatch through. Implementers give it under one of
 * the names below; asking for the dispatcher goes down that chain to the one they give.
 */
public interface ComponentHolder2 extends HasEventDispatcher {
    @Override
    default EventDispatcher getEventDispatcher() {
        return asPropertyHost();
    }

    default ActionHandler asPropertyHost() {
        return getActionHandler();
    }

    default ActionHandler getActionHandler() {
        return createActionHandler();
    }

    default ActionHandler createActionHandler() {
        return createHandler();
    }

    default ActionHandler createHandler() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no action handler");
    }
}
