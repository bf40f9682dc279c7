package app.livingroom;

/**
 * The friend list's access to the viewer's friends, through which a tap on a friend can tag them.
 */
public final class FriendsAccessHelper {
    public final InjectorLike injector;

    public FriendsAccessHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static FriendsAccessHelper get(InjectorLike injector) {
        return new FriendsAccessHelper(injector);
    }

    /**
     * Shows the row's friendship button as the status asks: friends (A01), add (A03), cancel the
     * request sent (A04) or confirm the one received (A05); any other status has no button.
     * enabled is the button's state for a status that has one.
     */
    public final void bindActionButton(android.widget.Button button, com.facebook.graphql.enums.GraphQLFriendshipStatus status, FeedbackSource source, boolean enabled) {
        int textResId;
        if (com.facebook.graphql.enums.GraphQLFriendshipStatus.A01.equals(status)) {
            textResId = R.string.friend_selector_contacts_section_legacy;
        } else if (com.facebook.graphql.enums.GraphQLFriendshipStatus.A03.equals(status)) {
            textResId = R.string.add_friends_title;
        } else if (com.facebook.graphql.enums.GraphQLFriendshipStatus.A04.equals(status)) {
            textResId = android.R.string.cancel;
        } else if (com.facebook.graphql.enums.GraphQLFriendshipStatus.A05.equals(status)) {
            textResId = R.string.friends_center_confirm;
        } else {
            button.setVisibility(android.view.View.GONE);
            return;
        }
        button.setText(textResId);
        button.setEnabled(enabled);
        button.setVisibility(android.view.View.VISIBLE);
    }
}
