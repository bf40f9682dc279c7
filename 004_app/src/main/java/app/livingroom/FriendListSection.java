/*
 * Builds the friend list section for an all-friends fragment: buildSectionDefault sets the type,
 * profile and filter flag, and buildSection lays the fetched response on top of those same
 * settings.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Renders the list of all friends of the fragment's profile: empty until the response comes, then its rows. */
public final class FriendListSection implements ComponentFactory4 {
    public final AllFriendListContentFragment fragment;

    public FriendListSection(AllFriendListContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        // Starting from the default keeps both paths configured alike; the cast holds because
        // buildSectionDefault always returns a FriendListSectionComponent.
        FriendListSectionComponent component = (FriendListSectionComponent) buildSectionDefault(componentContext);
        component.response = (BadgeSelectorResponse) response;
        return component;
    }

    @Override
    public final Component buildSectionDefault(ComponentContext componentContext) {
        FriendListSectionComponent component = new FriendListSectionComponent(componentContext.A09);
        component.type = FriendListType.ALL_FRIENDS;
        component.hasFriends = !this.fragment.filterEmpty;
        component.profileId = this.fragment.profileId;
        return component;
    }
}
