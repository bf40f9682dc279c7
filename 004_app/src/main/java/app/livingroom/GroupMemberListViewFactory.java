/*
 * Turns a member-list fetch response into a Litho component: a full-screen retry error when the
 * response carries an error, otherwise an empty column.
 */
package app.livingroom;

import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Renders a group's main member list: the latest response, or the error state when the fetch
 * failed.
 */
public final class GroupMemberListViewFactory implements ComponentFactory4 {
    public final GroupMemberListFragment fragment;

    public GroupMemberListViewFactory(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        // The cast throws ClassCastException for any other response type.
        BadgeSelectorResponse badgeSelectorResponse = (BadgeSelectorResponse) response;
        if (badgeSelectorResponse.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        // Success renders an empty Column; nothing from the response is read here.
        return Column.create(c).build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Goes through buildSection so the default shares the same error check as a real response.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
