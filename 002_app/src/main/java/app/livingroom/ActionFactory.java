package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The generated sections' calls into Litho: event handlers dispatched through the section the
 * context is scoped to, loading states told to the section's owner, and state updates by id. An
 * instance is a notification bucket's maker of row actions, bound to the bucket's provider.
 */
public final class ActionFactory {
    public final APAProviderShape0S0000000 provider;

    public ActionFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    /** What a section tells its owner's loading handler. */
    public static final class LoadingEvent {
        public final boolean isEmpty;
        public final LoadState loadingState;
        public final Throwable throwable;

        public LoadingEvent(boolean isEmpty, LoadState loadingState, Throwable throwable) {
            this.isEmpty = isEmpty;
            this.loadingState = loadingState;
            this.throwable = throwable;
        }
    }

    public static EventHandler createEventHandler(SectionContext c, int id, Object[] params) {
        HasEventDispatcher scope = c.sectionScope != null ? c.sectionScope : c.componentScope;
        if (scope == null) {
            throw new IllegalStateException("An event handler needs a context scoped to a section");
        }
        return new EventHandler(scope, id, params);
    }

    /** Tells the handler the section's owner handed in of the section's loading state, if it has one. */
    public static void setLoadingState(SectionContext c, boolean isEmpty, LoadState loadingState, Throwable throwable) {
        Section section = c.sectionScope;
        if (section != null && section.eventHandler != null) {
            section.eventHandler.dispatchEvent(new LoadingEvent(isEmpty, loadingState, throwable));
        }
    }

    /** Runs the state update of the given id, without parameters, on the component the context is scoped to. */
    public static void dispatchAction(ComponentContext c, int updateId) {
        c.updateStateAsync(new StateContainer.StateUpdate(updateId), "ActionFactory.dispatchAction");
    }

    // The other names the generated sections use for the same call.

    public static EventHandler createAction(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler createEvent(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler create(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler newEventHandler(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler newEvent(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }

    public static EventHandler delegate(SectionContext c, int id, Object[] params) {
        return createEventHandler(c, id, params);
    }
}
