/*
 * Handles a tap that accepts a friend request. When the presenter has a fragment, it may first
 * flag the request for a survey. It then updates the row in place, refreshes the request list,
 * drops three cached queries and asks the friendship mutator to send the change. The mutation
 * outcome goes to a FriendshipMutationResultHandler, which either removes the item or sets status
 * A04 and re-enables the row.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Click listener that optimistically updates the friendship status,
 * may mark the request for a survey, invalidates cached queries
 * and sends the friendship mutation to the server.
 */
public final class FriendRequestAcceptClickListener implements View.OnClickListener {
    public final FriendsCenterPresenter presenter;
    public final FriendSuggestionModel friend;

    public FriendRequestAcceptClickListener(FriendsCenterPresenter presenter,
                                             FriendSuggestionModel friend) {
        this.presenter = presenter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        FriendsCenterPresenter currentPresenter = this.presenter;
        FriendsCenterFragment fragment = currentPresenter.fragment;
        if (fragment != null) {
            SurveyState surveyState = currentPresenter.surveyState;
            long friendId = friend.getId();
            // roll is an integer from 0 to 99, so roll + 1 runs from 1 to 100. With a sample
            // percent of 25, only rolls 0 to 24 pass, about one click in four. The default percent
            // of 0 never samples.
            int roll = (int) (Math.random() * 100.0d);
            double samplePercent = fragment.experimentConfig.getIntOrDefault(571144751155898L, 0);
            if (roll + 1 <= samplePercent) {
                boolean surveyEnabled = fragment.experimentConfig.getBoolean(
                    289669774321107L
                );
                // Only a survey state with no result yet is recorded. A state whose survey has
                // already completed is not flagged again.
                if (surveyEnabled && surveyState.result == null) {
                    fragment.friendRequestSenderId = friendId;
                    fragment.surveyState = surveyState;
                }
            }
        }
        // The status and the inactive flag are set before the server replies, and the adapter
        // redraws at once. The result handler later removes the item or applies its own status.
        friend.setStatus(GraphQLFriendshipStatus.A01);
        FriendSuggestionModel suggestion = friend;
        suggestion.active = false;
        ((BaseAdapter2) presenter).notifyDataSetChanged();
        FriendsCenterPresenter.refreshRequests(presenter);
        // Requests, friends and suggestions are all invalidated, so later reads of these three
        // queries are not served from the cache.
        presenter.cache.invalidate(ImmutableSet.of("FC_REQUESTS_QUERY"));
        presenter.cache.invalidate(ImmutableSet.of("FC_FRIENDS_QUERY"));
        presenter.cache.invalidate(ImmutableSet.of("FC_SUGGESTIONS_QUERY"));
        FriendsCenterPresenter callbackPresenter = presenter;
        FriendshipMutator mutator =
            ((FriendshipMutator) ServiceLocator.getInstance(
                0, 17226, callbackPresenter.injectorContext));
        FriendSuggestionModel target = friend;
        long id = target.getId();
        RequestSource source = RequestSource.FRIEND_CENTER;
        ConfirmationAction action = ConfirmationAction.DEFAULT;
        GraphQLFriendshipStatus status = GraphQLFriendshipStatus.A04;
        FriendshipMutationResultHandler handler =
            new FriendshipMutationResultHandler(callbackPresenter, target, status);
        // The mutator is resolved through ServiceLocator with the presenter's injector context.
        // This call also passes RequestSource.FRIEND_CENTER, unlike the plain mutate calls used by
        // the decline listener.
        mutator.mutateWithSource(id, source, action, handler);
    }
}
