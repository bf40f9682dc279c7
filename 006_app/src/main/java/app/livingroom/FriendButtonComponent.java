package app.livingroom;

import android.content.Context;
import android.widget.Button;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The friend button of a row: it names what a tap does for the row's friendship status and tells
 * the row's listener. A friend (A01) is tagged in a tagging list and opens the friends choice
 * elsewhere, a pending request (A05) is answered, anyone else is added.
 */
public final class FriendButtonComponent extends Component {

    @Comparable(type = 13)
    public FriendRowClickData friendRowData;

    public FriendButtonComponent(Context context) {
        super("FriendButtonComponent");
    }

    @Override
    public final Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        final FriendRowClickData data = this.friendRowData;
        final GraphQLFriendshipStatus status = data != null && data.adminModel instanceof ProfileNode
                ? GSTModelShape1S0000000.A0a((ProfileNode) data.adminModel) : null;
        if (GraphQLFriendshipStatus.A01.equals(status)) {
            button.setText(R.string.friend_selector_contacts_section_legacy);
        } else if (GraphQLFriendshipStatus.A05.equals(status)) {
            button.setText(R.string.friends_center_confirm);
        } else {
            button.setText(R.string.people_picker_add);
        }
        if (data == null || data.listener == null) {
            button.setOnClickListener(null);
            return;
        }
        final FriendRowListener listener = data.listener;
        button.setOnClickListener(view -> {
            if (GraphQLFriendshipStatus.A01.equals(status)) {
                if (FeedbackSource.isTagging(data.location)) {
                    listener.onTagClicked();
                } else {
                    listener.onFriendsClicked();
                }
            } else if (GraphQLFriendshipStatus.A05.equals(status)) {
                listener.onRespondClicked();
            } else {
                listener.onAddClicked();
            }
        });
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
