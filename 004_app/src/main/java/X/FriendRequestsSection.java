package X;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.ComponentFactory4;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.timeline.legacycontact.MemorialFriendRequestsNTActivity;

/**
 * Renders the memorialised profile's friend requests from the surface's response, and the error
 * component while there is none.
 */
public final class FriendRequestsSection implements ComponentFactory4 {
    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        // The argument must be a BadgeSelectorResponse; any other type fails the cast.
        return MemorialFriendRequestsNTActivity.buildFriendRequestsSection(c, (BadgeSelectorResponse) response);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
