/*
 * Supplies the friend-list section for the viewer's own profile. It reads the fragment's current
 * fields and ignores any response.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Renders the list of the viewer's own friends, with or without a response. */
public final class SelfFriendListSection implements ComponentFactory4 {
    public final AllFriendListContentFragment fragment;

    public SelfFriendListSection(AllFriendListContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        // The response is not used, so a loaded list and an unloaded one build the same component.
        return buildSectionDefault(componentContext);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext componentContext) {
        FriendListSectionComponent component = new FriendListSectionComponent(componentContext.A09);
        component.type = FriendListType.SELF;
        // Both values are read from the fragment at build time: hasFriends is the inverse of
        // filterEmpty, and profileId is copied. Each build therefore shows the fragment as it is
        // at that moment.
        component.hasFriends = !this.fragment.filterEmpty;
        component.profileId = this.fragment.profileId;
        return component;
    }
}
