package app.livingroom;

import com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

/**
 * Takes the taps on the pin-order list's rows: a tap on a group (its position the handler's first
 * parameter) pins it first, through the fragment's event listener.
 */
public final class EditGroupListHandler implements HasEventDispatcher, EventDispatcher {
    public static final int PIN_FIRST = 1;

    public final GroupsTabEditGroupListFragment fragment;

    public EditGroupListHandler(GroupsTabEditGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == PIN_FIRST) {
            this.fragment.eventListener.onItemMoved((Integer) eventHandler.params[0], 0);
        }
        return null;
    }
}
