/*
 * Click handler for the going/not-going toggle. bindEvent creates it with the viewer's current
 * guest status and the status to switch to, and each click passes both to onGuestStatusChanged on
 * the same button.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;

public final class GuestStatusClickListener implements View.OnClickListener {
    public final EventActionButton view;
    public final GraphQLEventGuestStatus status;
    public final GraphQLEventGuestStatus newStatus;

    public GuestStatusClickListener(EventActionButton view2, GraphQLEventGuestStatus graphQLEventGuestStatus, GraphQLEventGuestStatus graphQLEventGuestStatus2) {
        this.view = view2;
        this.status = graphQLEventGuestStatus;
        this.newStatus = graphQLEventGuestStatus2;
    }

    public final void onClick(View view2) {
        this.view.onGuestStatusChanged(this.status, this.newStatus);
    }
}
