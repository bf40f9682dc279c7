package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Adds nothing to TextButtonBuilder; used as a distinct type.
 */
public final class GroupsTabTitleButtonComponent extends TextButtonBuilder {
    public GroupsTabTitleButtonComponent(ComponentContext c) {
        super(c);
    }
}
