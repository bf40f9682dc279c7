package app.livingroom;

import android.content.Context;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * A section that stands for one data fetch. Its children are whatever its handler builds from the
 * fetch's current ActionState: a placeholder while nothing has come, the rows once the result is
 * in, an error row when the fetch failed. The owning sections set the fetch's state under the
 * field name they use, and the handler under eventHandler, handler or action.
 */
public final class ComponentNode extends Section {
    public final Context context;
    public BasePagedState badgeSelector;
    public BasePagedState response;
    public BasePagedState model;
    public BasePagedState queryState;
    public BasePagedState pagedState;
    public EventHandler handler;
    public EventHandler action;
    public Object cacheKey;

    public ComponentNode(Context context) {
        super("ComponentNode");
        this.context = context;
    }

    private BasePagedState fetchState() {
        if (this.badgeSelector != null) {
            return this.badgeSelector;
        }
        if (this.response != null) {
            return this.response;
        }
        if (this.model != null) {
            return this.model;
        }
        if (this.queryState != null) {
            return this.queryState;
        }
        return this.pagedState;
    }

    private EventHandler stateHandler() {
        if (this.eventHandler != null) {
            return this.eventHandler;
        }
        return this.handler != null ? this.handler : this.action;
    }

    /** Nothing fetched yet, the fetch failed, it is under way, or its items are in. */
    public static ActionState toActionState(BasePagedState state) {
        if (state == null) {
            return new ActionState(BadgeLoadState.INITIAL_STATE, null, null);
        }
        if (state.error != null) {
            return new ActionState(BadgeLoadState.DOWNLOAD_ERROR, state.items, state.error);
        }
        if (state.items == null) {
            return new ActionState(BadgeLoadState.DOWNLOADING_STATE, null, null);
        }
        return new ActionState(BadgeLoadState.IDLE_STATE, state.items, null);
    }

    @Override
    public Children createChildren(SectionContext c) {
        EventHandler eventHandler = stateHandler();
        if (eventHandler == null) {
            return null;
        }
        Object children = eventHandler.dispatchEvent(toActionState(fetchState()));
        return children instanceof Children ? (Children) children : null;
    }
}
