/*
 * Makes Litho event handlers for the generated components and rethrows the exceptions carried by
 * their error events. createEventHandler ties a handler to the section scope when the context is a
 * section context that has one, and otherwise to the component scope. handleClick rethrows the
 * error event's exception. Every other event-handler or error method here passes its arguments
 * straight to one of these two, so a change to either reaches all of its aliases.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

/**
 * The generated components' calls into Litho: event handlers dispatched through the section or
 * component the context is scoped to, and errors handed on.
 */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    public static EventHandler createEventHandler(ComponentContext c, int id, Object[] params) {
        // The section scope is checked first, so a section context whose section scope is set
        // dispatches to the section, whatever component scope it holds.
        if (c instanceof SectionContext && ((SectionContext) c).sectionScope != null) {
            return new EventHandler(((SectionContext) c).sectionScope, id, params);
        }
        // A context with no scope gives the handler no target, so this fails here with
        // IllegalStateException instead of returning a handler.
        if (c.componentScope == null) {
            throw new IllegalStateException("An event handler needs a context scoped to a component");
        }
        return new EventHandler(c.componentScope, id, params);
    }

    /** The error case of a component's event dispatch: nothing here handles it, so it is thrown on. */
    public static void handleClick(ComponentContext c, ErrorEvent errorEvent) {
        Exception exception = errorEvent.exception;
        // Unchecked exceptions are rethrown as they are, so callers catch the original type. A
        // checked exception, or a null one, is wrapped in a RuntimeException because this method
        // declares no checked exceptions. Either way it never returns normally.
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        throw new RuntimeException(exception);
    }

    // The other names the generated components use for the same two calls.

    public static EventHandler createEvent(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler createDelegate(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler newEvent(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler register_VOID(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler memoize(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    /**
     * Like every error alias here, this always throws, since handleClick has no path that returns.
     */
    public static void dispatchErrorEvent(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void dispatchError(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void handleError(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void handleEvent(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void onClick(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void handleTouch(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void forwardEvent(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void markEventHandled(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static EventHandler newEventHandler(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler createHandler(ComponentContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static void dispatchClick(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void dispatchEvent(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    public static void handleClickEvent(ComponentContext c, ErrorEvent errorEvent) {
        handleClick(c, errorEvent);
    }

    /** The invocation key bound under id and key for the context's screen, or null when none is. */
    public static InvocationKey getInvocationKey(ComponentContext c, int id, String key) {
        // The lookup is keyed by the context's Android context, with id and key passed through
        // unchanged.
        return X.QueryHelper.lookupInvocation(c.androidContext, id, key);
    }
}
