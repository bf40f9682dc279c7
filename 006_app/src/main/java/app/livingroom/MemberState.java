package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageInviteeStatus;

/** Where a listed person stands with the page: their invitee status, their id and their name. */
public final class MemberState {
    public final GraphQLPageInviteeStatus inviteeStatus;
    public final String memberId;
    public final String name;

    public MemberState(GraphQLPageInviteeStatus inviteeStatus, String memberId, String name) {
        this.inviteeStatus = inviteeStatus;
        this.memberId = memberId;
        this.name = name;
    }
}
