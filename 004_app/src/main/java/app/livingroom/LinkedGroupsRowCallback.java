package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * What a linked group's row does to its link: the change goes to the screen's owner through
 * eventHandler, as a Change.
 */
public final class LinkedGroupsRowCallback implements LinkingData {
    /** One change to a linked group: "link" or "remove", the group and its name. */
    public static final class Change {
        public final String action;
        public final GSTModelShape1S0000000 group;
        public final String groupName;

        public Change(String action, GSTModelShape1S0000000 group, String groupName) {
            this.action = action;
            this.group = group;
            this.groupName = groupName;
        }
    }

    public final ComponentContext componentContext;
    public final EventHandler eventHandler;

    public LinkedGroupsRowCallback(ComponentContext componentContext, EventHandler eventHandler) {
        this.componentContext = componentContext;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onLinkGroup(GSTModelShape1S0000000 group, String groupName) {
        dispatch(new Change("link", group, groupName));
    }

    @Override
    public final void onRemoveGroup(GSTModelShape1S0000000 group, String groupName) {
        dispatch(new Change("remove", group, groupName));
    }

    private void dispatch(Change change) {
        if (this.eventHandler != null) {
            this.eventHandler.dispatcher.dispatchOnEvent(this.eventHandler, change);
        }
    }
}
