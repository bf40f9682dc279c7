/*
 * Handles a cancel tap on a friend request row. The friend is marked A03 and inactive, the adapter
 * redraws, requests are refreshed and only the requests query is invalidated. It then sends a
 * CANCEL mutation tagged with the friend center source. If the handler does not remove the item,
 * it sets status A04 and re-enables the row.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Click listener that optimistically updates the friendship status,
 * invalidates the requests query and sends the mutation with its source.
 */
public final class FriendRequestCancelClickListener implements View.OnClickListener {
    public final FriendsCenterPresenter presenter;
    public final FriendSuggestionModel friend;

    public FriendRequestCancelClickListener(FriendsCenterPresenter presenter,
                                             FriendSuggestionModel friend) {
        this.presenter = presenter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        // The local change happens before the network call, so the row shows the new state
        // immediately.
        friend.setStatus(GraphQLFriendshipStatus.A03);
        FriendSuggestionModel suggestion = friend;
        suggestion.active = false;
        ((BaseAdapter2) presenter).notifyDataSetChanged();
        FriendsCenterPresenter.refreshRequests(presenter);
        presenter.cache.invalidate(ImmutableSet.of("FC_REQUESTS_QUERY"));
        FriendsCenterPresenter callbackPresenter = presenter;
        FriendshipMutator mutator =
            ((FriendshipMutator) ServiceLocator.getInstance(
                0, 17226, callbackPresenter.injectorContext));
        FriendSuggestionModel target = friend;
        long id = target.getId();
        RequestSource source = RequestSource.FRIEND_CENTER;
        ConfirmationAction action = ConfirmationAction.CANCEL;
        GraphQLFriendshipStatus status = GraphQLFriendshipStatus.A04;
        FriendshipMutationResultHandler handler =
            new FriendshipMutationResultHandler(callbackPresenter, target, status);
        // Unlike FriendRequestCancelClickListener2, this passes a request source and gives the
        // handler A04 rather than A03 as the status to apply.
        mutator.mutateWithSource(id, source, action, handler);
    }
}
