// Stand-in for Litho's HasEventDispatcher: the owner of event handlers, through which their events are dispatched.
package com.facebook.litho;

public interface HasEventDispatcher {
    EventDispatcher getEventDispatcher();

    default EventDispatcher Ayb() {
        return getEventDispatcher();
    }

    default EventDispatcher getDispatcher() {
        return getEventDispatcher();
    }

    /** The owner as the dispatcher its handlers' events go through. */
    default EventDispatcher getComponent() {
        return getEventDispatcher();
    }
}
