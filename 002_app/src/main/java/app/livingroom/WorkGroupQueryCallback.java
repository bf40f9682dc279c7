/*
 * Decides from a group query result whether to fetch the group's invitees. For a non-null group
 * whose visibility is anything but A02, it issues a fully cached invitees query for the fragment's
 * groupId and hands the result to ClosedGroupInviteesCallback; otherwise it updates the search
 * state with false. In both cases it then refreshes the selection and signals a change. Failures
 * are only reported.
 */
package app.livingroom;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WorkGroupQueryCallback implements ResultCallback {
    public final CaspianFriendSelectorFragment fragment;

    public WorkGroupQueryCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 group = (GSTModelShape1S0000000) result;
        // Example: a null group or visibility A02 gives false, while UNRECOGNIZED, the default
        // when the field is missing, gives true and starts the fetch.
        boolean isPrivateGroup = (group == null || group.getEnum(-1829101616, GraphQLGroupVisibility.UNRECOGNIZED) == GraphQLGroupVisibility.A02) ? false : true;

        if (isPrivateGroup) {

            GQSQStringShape inviteesQuery = new GQSQStringShape(210);
            inviteesQuery.setParam(this.fragment.groupId, 51);

            GraphQLRequest request = GraphQLRequest.create(inviteesQuery);
            request.setCachePolicy(CachePolicy4.FULLY_CACHED);

            // The follow-up is tied to the fragment's activity, and its success path returns early
            // when the fragment has no activity.
            FutureCallbacks.add(GraphServiceClient.wrap(this.fragment.graphClient.execute(request)), new ClosedGroupInviteesCallback(this.fragment), this.fragment.activity);
        } else {
            CaspianFriendSelectorFragment.updateSearchState(this.fragment, false);
        }

        // Runs right after the async query is issued, so the selection is refreshed before any
        // invitees from that query have been added.
        this.fragment.refreshSelection();
        this.fragment.onSelectionChanged();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", "Failed to fetch Work group");
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
