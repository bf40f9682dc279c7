package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment;

/** Hears the privacy picked on the group privacy screen and shows the screen again with it. */
public final class PrivacyCallback {
    public final GroupNewEditPrivacyFragment fragment;

    public PrivacyCallback(GroupNewEditPrivacyFragment fragment) {
        this.fragment = fragment;
    }

    public void onPrivacySelected(GraphQLGroupVisibility visibility) {
        FriendListDataController delegate = this.fragment.lithoDelegate;
        if (delegate != null && delegate.lithoView != null) {
            delegate.lithoView.setComponent(new PrivacyComponent());
        }
    }
}
