/*
 * Sends a subscription change through the friendship manager for the chosen option, then watches
 * the resulting future on the given executor. Success does nothing more. On failure, the menu's
 * selectedOption is set back and the friending error is shown, using an Android context taken from
 * the tracker's scope. FollowOptionsMenu calls onOptionSelected only when a pick differs from its
 * selectedOption.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Takes the option picked in a profile's follow menu: follows as usual, follows with see first,
 * or unfollows. A failed change shows the friending error and puts the menu back on the option it
 * had.
 */
public final class FollowMenuListener {
    public final ProfileActionTracker tracker;
    public final ProfileActionContext context;
    public final GSTModelShape1S0000000 followModel;
    public final FriendRemoveCallback callback;
    public final boolean refreshHeader;
    public final FollowOptionsMenu menu;
    public final boolean wasSeeFirst;
    public final Executor executor;

    public FollowMenuListener(ProfileActionTracker tracker, ProfileActionContext context, GSTModelShape1S0000000 followModel, FriendRemoveCallback callback, boolean refreshHeader, FollowOptionsMenu menu, boolean wasSeeFirst, Executor executor) {
        this.tracker = tracker;
        this.context = context;
        this.followModel = followModel;
        this.callback = callback;
        this.refreshHeader = refreshHeader;
        this.menu = menu;
        this.wasSeeFirst = wasSeeFirst;
        this.executor = executor;
    }

    public final void onOptionSelected(FollowOption option) {
        // This is initialOption, captured before the request, not the option selected before this
        // tap: after picks of DEFAULT and then SEE_FIRST, a failed SEE_FIRST change restores
        // whatever the menu was built with.
        final FollowOption previous = this.menu.initialOption;
        FriendshipManager manager = (FriendshipManager) ServiceLocator.get(16, 17168, this.tracker.scope);
        // The context must be a ProfileActionData holding a decimal profileId; otherwise the cast
        // or Long.parseLong throws before any request is sent.
        long profileId = Long.parseLong(((ProfileActionData) this.context).profileId);
        GraphQLSubscribeStatus subscribeStatus = GSTModelShape1S0000000.readSubscribeStatus(this.followModel, 0);
        // The current state is sent alongside the new one: the subscribe status read from the
        // model, and a secondary status of SEE_FIRST only when wasSeeFirst is true.
        GraphQLSecondarySubscribeStatus secondaryStatus = this.wasSeeFirst ? GraphQLSecondarySubscribeStatus.SEE_FIRST : GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW;
        // DEFAULT and SEE_FIRST both subscribe, and only UNFOLLOW sends false; the see-first flag
        // below is true only for SEE_FIRST.
        boolean subscribe = option != FollowOption.UNFOLLOW;
        ListenableFuture change = manager.updateSubscription(profileId, subscribe, option == FollowOption.SEE_FIRST, subscribeStatus, secondaryStatus, this.callback, this.refreshHeader);
        // Fetched now and captured by the callback, which uses it only for the error shown on
        // failure.
        final Context androidContext = (Context) ServiceLocator.get(23, 41360, this.tracker.scope);
        FutureCallbacks.addCallback(change, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable error) {
                // The reverted option is checked the next time show() builds the items, unless a
                // pendingOption is set then.
                FollowMenuListener.this.menu.selectedOption = previous;
                FriendRowController.showError(androidContext);
            }
        }, this.executor);
    }
}
