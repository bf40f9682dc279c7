/*
 * Splits the invitees of an event query result into two lists by invitee status and hands them to
 * the selector fragment. onSuccess walks response, then event, then invitees, then the list,
 * reading each invitee's status enum (A07 when absent) and its user's string value. Statuses A03,
 * A01, A05, A06 and A04 go to notAttending, A02 goes to attending, and any other status is
 * dropped. It also stores the page info's scalar value as nextCursor, replaces both the fragment's
 * lists and the adapter state's token lists, and redraws. Failures are reported with a message
 * taken from StringTable.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphql.enums.GraphQLEventInviteeStatusType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class FriendsQueryCallback implements ResultCallback {
    public final CaspianFriendSelectorFragment fragment;

    public FriendsQueryCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) result;
        // Nothing happens once the fragment has lost its activity; with a null response it still
        // clears the adapter lists and redraws with two empty lists.
        if (((MemberPickerBaseFragment) this.fragment).activity != null) {
            ArrayList attending = new ArrayList();
            ArrayList notAttending = new ArrayList();
            if (response != null) {
                GSTModelShape1S0000000 event = response.getChildModel(367);
                if (event != null) {
                    GSTModelShape1S0000000 invitees = event.getChildModel(1624);
                    if (invitees != null) {
                        Iterator it = ((ImmutableList) invitees.getChildList(93)).iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 invitee = (GSTModelShape1S0000000) it.next();
                            GraphQLEventInviteeStatusType status = (GraphQLEventInviteeStatusType) ((GraphQLModel) (Object) invitee).getEnumField(-892481550, GraphQLEventInviteeStatusType.A07);
                            // Example: an invitee with status A05 lands in notAttending, one with
                            // A02 in attending, and one with the default A07 in neither.
                            boolean isInvited = status == GraphQLEventInviteeStatusType.A03 || status == GraphQLEventInviteeStatusType.A01 || status == GraphQLEventInviteeStatusType.A05 || status == GraphQLEventInviteeStatusType.A06 || status == GraphQLEventInviteeStatusType.A04;
                            if (isInvited) {
                                GSTModelShape1S0000000 user = invitee.getChildModel(857);
                                // Invitees without a user model are skipped, so the list sizes can
                                // be smaller than the number of invitees.
                                if (user != null) {
                                    String name = user.getStringValue(231);
                                    notAttending.add(name);
                                }
                            }
                            // Kept separate from the check above; since the two status sets don't
                            // overlap, each invitee lands in at most one list.
                            if (status == GraphQLEventInviteeStatusType.A02) {
                                GSTModelShape1S0000000 user2 = invitee.getChildModel(857);
                                if (user2 != null) {
                                    String name2 = user2.getStringValue(231);
                                    attending.add(name2);
                                }
                            }
                        }
                    }
                }
            }
            if (response != null) {
                GSTModelShape1S0000000 event2 = response.getChildModel(367);
                if (event2 != null) {
                    GSTModelShape1S0000000 pageInfo = event2.getChildModel(381);
                    if (pageInfo != null) {
                        // nextCursor is overwritten only when page info is present; otherwise the
                        // previous value stays.
                        this.fragment.nextCursor = pageInfo.getScalarValue(113);
                    }
                }
            }
            this.fragment.attendingUsers = attending;
            this.fragment.notAttendingUsers = notAttending;
            // Clearing before addAll replaces rather than appends, so the adapter shows only this
            // response's invitees.
            this.fragment.adapterHolder.state.attendingTokens.clear();
            this.fragment.adapterHolder.state.attendingTokens.addAll(attending);
            this.fragment.adapterHolder.state.notAttendingTokens.clear();
            this.fragment.adapterHolder.state.notAttendingTokens.addAll(notAttending);
            CaspianFriendSelectorFragment.refreshList(this.fragment);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", StringTable.getString(403));
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
