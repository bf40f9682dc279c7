package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Adds nothing to TextButton; used as a distinct type.
 */
public final class GroupsTabTitleButtonComponent extends TextButton {
    public GroupsTabTitleButtonComponent(ComponentContext c) {
        super(c);
    }
}
