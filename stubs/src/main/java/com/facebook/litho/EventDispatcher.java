// Stand-in for Litho's EventDispatcher: hands an event to the method that handles it.
package com.facebook.litho;

public interface EventDispatcher {
    Object dispatchOnEvent(EventHandler eventHandler, Object event);

    default Object Ak4(EventHandler eventHandler, Object event) {
        return dispatchOnEvent(eventHandler, event);
    }

    default Object dispatch(EventHandler eventHandler, Object event) {
        return dispatchOnEvent(eventHandler, event);
    }

    default Object dispatchEvent(EventHandler eventHandler, Object event) {
        return dispatchOnEvent(eventHandler, event);
    }

    default Object onEvent(EventHandler eventHandler, Object event) {
        return dispatchOnEvent(eventHandler, event);
    }

    default Object handleEvent(EventHandler eventHandler, Object event) {
        return dispatchOnEvent(eventHandler, event);
    }
}
