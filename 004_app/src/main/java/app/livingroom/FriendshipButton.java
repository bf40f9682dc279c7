/*
 * Lays out one tappable text label whose string follows the button's role and the friendship
 * state, and handles its tap in dispatchOnEvent. A primary tap reports the sent state through tell
 * before the request completes, and the failure callback reports the state captured before the
 * tap, so the row updates without waiting for a reply.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A button of a suggested person's row. The primary one sends the person a friend request (shown
 * as sent at once, and as before again when the request fails) and tells statusChangeHandler of the
 * new state; once friends it only says so. The secondary one removes the person's row, telling
 * actionHandler.
 */
public final class FriendshipButton extends Component {
    /** The kind of component this is, as its builders tell it apart. */
    public static final Object TYPE_TOKEN = FriendshipButton.class;
    /**
     * The id the click handler is built with in onCreateLayout; dispatchOnEvent ignores any event
     * handler with another id.
     */
    private static final int CLICK = 1990447587;
    private static final int BUTTON_COLOR = 0xFF1877F2;

    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0100000 model;
    @Comparable(type = 13)
    public FriendshipState friendshipState;
    @Comparable(type = 13)
    public UnitCallbacks unitCallbacks;
    @Comparable(type = 3)
    public boolean isSecondary;
    @Comparable(type = 13)
    public RecyclerScrollController trackingInfo;
    @Comparable(type = 12)
    public EventHandler statusChangeHandler;
    @Comparable(type = 12)
    public EventHandler actionHandler;

    public FriendshipButton(Context context) {
        super("FriendshipButton");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = c.androidContext.getString(labelRes());
        label.textColor = BUTTON_COLOR;
        label.isSingleLine = true;
        Component.getCommonProps(label).paddingDip(YogaEdge.VERTICAL, 8.0f).clickHandler(new EventHandler(this, CLICK, new Object[]{c}));
        return label;
    }

    /**
     * Secondary buttons always read as remove; otherwise ARE_FRIENDS gives the friends title,
     * OUTGOING_REQUEST the cancel string, and any other status, including a missing state, the
     * add-friends title.
     */
    private int labelRes() {
        if (this.isSecondary) {
            return R.string.friends_center_remove;
        }
        GraphQLFriendshipStatus status = this.friendshipState == null ? null : this.friendshipState.status;
        if (status == GraphQLFriendshipStatus.ARE_FRIENDS) {
            return R.string.groups_member_list_friends_title;
        }
        if (status == GraphQLFriendshipStatus.OUTGOING_REQUEST) {
            return R.string.cancel;
        }
        return R.string.add_friends_title;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != CLICK) {
            return null;
        }
        if (this.isSecondary) {
            if (this.actionHandler != null) {
                this.actionHandler.dispatchEvent(new PersonDeletedEvent(this.model));
            }
            return null;
        }
        GraphQLUser user = this.model == null ? null : this.model.getUser(0);
        // Captured before the state is changed, so the failure callback can report exactly what
        // was shown before the tap.
        final FriendshipState before = this.friendshipState;
        // Only a primary button in the CAN_REQUEST state, whose model has a user with an id, sends
        // a request; in OUTGOING_REQUEST, for example, a tap does nothing even though the label
        // reads cancel.
        if (user == null || user.getId() == null || before == null || before.status != GraphQLFriendshipStatus.CAN_REQUEST) {
            return null;
        }
        tell(new FriendshipState(GraphQLFriendshipStatus.OUTGOING_REQUEST));
        // The user id must be numeric, because Long.parseLong throws NumberFormatException
        // otherwise; of the request's outcome, only a failure changes anything.
        FutureCallbacks.addCallback(FriendRequestMutator.sendFriendRequest(new FriendRequestMutator(), Long.parseLong(user.getId()), FriendRequestRef.PYMK_FEED,
                "feed", FriendingSource.PEOPLE_YOU_MAY_KNOW, new GQLCallInputCInputShape1S0000000(0), GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, true),
                new FutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                    }

                    @Override
                    public void onFailure(Throwable failure) {
                        tell(before);
                    }
                });
        return null;
    }

    /**
     * When no status change handler is set, the new state is not passed on to anything.
     */
    private void tell(FriendshipState state) {
        if (this.statusChangeHandler != null) {
            this.statusChangeHandler.dispatchEvent(new FriendshipEvent(state));
        }
    }
}
