// Stand-in for Litho's EventHandler: an event id with its parameters, dispatched through the component that made it.
package com.facebook.litho;

public class EventHandler {
    public final int id;
    public final Object[] params;
    public final Object[] args;
    public final HasEventDispatcher holder;
    public final EventDispatcher dispatcher;
    // The other names callers use for the holder, the id and the parameters.
    public final HasEventDispatcher A00;
    public final HasEventDispatcher target;
    public final HasEventDispatcher instance;
    public final HasEventDispatcher component;
    public final HasEventDispatcher owner;
    public final HasEventDispatcher mHasEventDispatcher;
    public final HasEventDispatcher componentHolder;
    public final HasEventDispatcher container;
    public final HasEventDispatcher hostComponent;
    public final HasEventDispatcher dispatchInfo;
    public final HasEventDispatcher eventTarget;
    public final HasEventDispatcher host;
    public final int A01;
    public final int type;
    public final int eventId;
    public final int actionId;
    public final int eventType;
    public final Object[] A02;
    public final Object[] arguments;
    /** The component that handles the event, set when the handler is registered with it. */
    public Object handler;

    public EventHandler(HasEventDispatcher holder, int id, Object[] params) {
        this.holder = holder;
        // This stub reads the dispatcher once, when the handler is made, unlike Litho, which asks
        // the holder for its dispatcher on each dispatch.
        this.dispatcher = holder.getEventDispatcher();
        this.id = id;
        this.params = params;
        this.args = params;
        this.A00 = holder;
        this.target = holder;
        this.instance = holder;
        this.A01 = id;
        this.A02 = params;
        this.component = holder;
        this.owner = holder;
        this.mHasEventDispatcher = holder;
        this.componentHolder = holder;
        this.container = holder;
        this.hostComponent = holder;
        this.dispatchInfo = holder;
        this.eventTarget = holder;
        this.host = holder;
        this.type = id;
        this.eventId = id;
        this.actionId = id;
        this.eventType = id;
        this.arguments = params;
    }

    public Object dispatchEvent(Object event) {
        return dispatcher.dispatchOnEvent(this, event);
    }

    public Object dispatch(Object event) {
        return dispatchEvent(event);
    }

    public Object invoke(Object event) {
        return dispatchEvent(event);
    }

    public boolean matches(EventHandler other) {
        return isEquivalentTo(other);
    }

    public boolean A01(EventHandler other) {
        return isEquivalentTo(other);
    }

    public boolean isSameAs(EventHandler other) {
        return isEquivalentTo(other);
    }

    public boolean isEquivalentTo(EventHandler other) {
        if (this == other) {
            return true;
        }
        if (other == null || id != other.id || other.getClass() != getClass()) {
            return false;
        }
        if (params == other.params) {
            return true;
        }
        if (params == null || other.params == null || params.length != other.params.length) {
            return false;
        }
        // This loop skips a pair of ComponentContext parameters at any index, unlike Litho, which
        // skips only the first parameter and compares the rest from index one.
        for (int i = 0; i < params.length; i++) {
            Object a = params[i];
            Object b = other.params[i];
            // The first parameter is the ComponentContext, which differs between layouts.
            if (a instanceof ComponentContext && b instanceof ComponentContext) {
                continue;
            }
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
