// Stand-in for Litho's EventTrigger: a handle by which a component is sent events from outside,
// found by its key and the trigger's id.
package com.facebook.litho;

public class EventTrigger {
    public final String key;
    public final int id;
    public Component target;

    public EventTrigger(String key, int id) {
        this.key = key;
        this.id = id;
    }

    /** Sends the event to the component the trigger is bound to; null when it is bound to none. */
    public Object dispatchOnTrigger(Object event) {
        Component component = this.target;
        return component == null ? null : component.dispatchOnEvent(new EventHandler(component, this.id, null), event);
    }
}
