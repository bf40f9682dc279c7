package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLEventUserConnectionTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.Future;

/**
 * A friend's tile in an event's preview, showing the friend's name. The friend's invite to the
 * event (its state and the invite in flight) is kept in the tile's state.
 */
public final class EventPreviewFriendCard extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("EventPreviewFriendCard");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 friend;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventModel event;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer mediaType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLEventUserConnectionTypes connectionType;

    @com.facebook.litho.annotations.Comparable(type = 14)
    private InviteStateHolder state = new InviteStateHolder();

    public EventPreviewFriendCard(Context context) {
        super("EventPreviewFriendCard");
    }

    /** Sets the invite's state and the future of the invite in flight (null when none is). */
    public static void setInviteState(ComponentContext c, InviteState inviteState, Future future) {
        c.updateState(new PendingStateUpdate(0, inviteState, future), "updateState:EventPreviewFriendCard.setInviteState");
    }

    @Override
    public final void onCreateInitialState(ComponentContext c) {
        this.state.inviteState = InviteState.INVITABLE;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder container = ContainerFactory.create(c);
        String name = this.friend == null ? null : GSTModelShape1S0000000.getName(this.friend);
        container.child(StyledText.create(c).setText(name == null ? "" : name).setTextStyle(TextStyle.HEADLINE3).build(CALLER_CONTEXT));
        container.paddingDip(YogaEdge.ALL, 8.0f);
        return container.node;
    }
}
