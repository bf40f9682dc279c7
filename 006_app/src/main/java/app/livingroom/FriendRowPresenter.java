/*
 * Binds a friend row's subtitle and buttons from a FriendRowModel. bindSubtitle picks a fixed
 * string resource from the pair of current and original friendship statuses, and otherwise falls
 * back to the model's subtitle or a mutual-friends count. bindActions sets up the action and
 * overflow buttons and attaches click listeners that keep this presenter, reading its rowContext,
 * viewerId, context and fragment when clicked. In timeline view-as mode the button is drawn as for
 * status A03 and the clicks only show a notice.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.ipc.feed.ViewPermalinkParams;

public final class FriendRowPresenter {
    /**
     * Shared by every row this presenter binds; the click listeners read the menu factory,
     * friending client, list type and pending ids from it.
     */
    public final FriendRowContext rowContext;
    /**
     * Click listeners parse this with Long.parseLong, so it must be numeric there; bindSubtitle
     * compares it with String.valueOf of the row id.
     */
    public final String viewerId;
    public final Context context;
    private final FriendsAccessHelper friendsAccessHelper;
    public final Resources resources;
    private final ViewerContext viewerContext;
    /**
     * May be null, as FriendRowPresenterProvider passes; only FriendActionClickListener reads it,
     * to scroll the list.
     */
    public FriendListFragment fragment;

    public FriendRowPresenter(InjectorContext injectorLike, FriendRowContext friendRowContext, Context context, FriendListFragment friendListFragment) {
        this.resources = ResourcesProvider.get(injectorLike);
        LocaleProvider.get(injectorLike);
        this.viewerId = UserIdProvider.get(injectorLike);
        this.friendsAccessHelper = FriendsAccessHelper.get(injectorLike);
        new FriendRowLogger(injectorLike);
        new FriendRowPrefetcher(injectorLike);
        this.viewerContext = ViewerContextProvider.getInstance(injectorLike);
        this.rowContext = friendRowContext;
        this.context = context;
        this.fragment = friendListFragment;
    }

    /**
     * Checks run in a fixed order and the first match wins: A05; A01 with a different original
     * that is not A06; A03 from A05; A03 from A01; then text. For example, current A03 with
     * original A05 takes the third resource. The view must be a FriendRowSubtitleView.
     */
    public final void bindSubtitle(FriendRowView view, FriendRowModel viewModel) {
        FriendRowSubtitleView subtitleView;
        int i;
        GraphQLFriendshipStatus friendshipStatus = viewModel.getFriendshipStatus();
        GraphQLFriendshipStatus originalFriendshipStatus = viewModel.getOriginalFriendshipStatus();
        GraphQLFriendshipStatus graphQLFriendshipStatus = GraphQLFriendshipStatus.A05;
        boolean z = true;
        if (friendshipStatus == graphQLFriendshipStatus) {
            subtitleView = (FriendRowSubtitleView) view;
            i = 2131830322;
        } else {
            boolean z2 = false;
            // z2 needs all three conditions, so an unchanged A01 row skips this case.
            if (friendshipStatus == GraphQLFriendshipStatus.A01 && friendshipStatus != originalFriendshipStatus && originalFriendshipStatus != GraphQLFriendshipStatus.A06) {
                z2 = true;
            }
            if (z2) {
                subtitleView = (FriendRowSubtitleView) view;
                i = 2131832793;
            } else {
                // z2 is still false here, so only this condition can set it.
                if (friendshipStatus == GraphQLFriendshipStatus.A03 && originalFriendshipStatus == graphQLFriendshipStatus) {
                    z2 = true;
                }
                if (z2) {
                    subtitleView = (FriendRowSubtitleView) view;
                    i = 2131830324;
                } else {
                    // z keeps its initial true only when the status is A03 and the original is
                    // A01.
                    if (friendshipStatus != GraphQLFriendshipStatus.A03 || originalFriendshipStatus != GraphQLFriendshipStatus.A01) {
                        z = false;
                    }
                    if (z) {
                        subtitleView = (FriendRowSubtitleView) view;
                        i = 2131825499;
                    } else {
                        // A non-empty subtitle from the model is used as-is, ahead of the
                        // mutual-friends count.
                        String subtitle = viewModel.getSubtitle();
                        if (StringHelper.isNullOrEmpty(subtitle)) {
                            int mutualFriendsCount;
                            // Mutual friend count is not shown on the viewer's own row
                            if (!this.viewerId.equals(String.valueOf(viewModel.getId())) && (mutualFriendsCount = viewModel.getMutualFriendsCount()) > 0) {
                                // The plural resource picks its form from the count and inserts
                                // it; for example, a count of 3 fills the plural form with 3.
                                subtitle = this.resources.getQuantityString(2131689686, mutualFriendsCount, Integer.valueOf(mutualFriendsCount));
                            } else {
                                subtitle = "";
                            }
                            // An empty result hides the subtitle view; if that inner view is null,
                            // the code falls through and sets an empty string instead.
                            if (StringHelper.isNullOrEmpty(subtitle) && ((FriendRowSubtitleView) view).content.subtitleView != null) {
                                ((FriendRowSubtitleView) view).setSubtitleText(null);
                                ((FriendRowSubtitleView) view).content.subtitleView.setVisibility(View.GONE);
                                return;
                            }
                        }
                        ((FriendRowSubtitleView) view).setSubtitleText(subtitle);
                        return;
                    }
                }
            }
        }
        // Reached only by the four fixed cases, which set subtitleView and i.
        subtitleView.setSubtitleText(i);
    }

    /**
     * The overflow button is always shown; the boolean argument is passed straight to
     * bindActionButton.
     */
    public final void bindActions(FriendRowView friendRowView, FriendRowModel friendRowModel, boolean z, FriendRowListener friendRowListener, ViewPermalinkParams viewPermalinkParams, FeedbackSource feedbackSource) {
        friendRowView.setShowOverflowButton(true);
        FetchQueue fetchQueue = this.rowContext.pendingIds;
        boolean z2 = false;
        // With no pending queue, as FriendRowPresenterProvider passes, no row counts as pending.
        if (fetchQueue != null) {
            z2 = fetchQueue.contains(Long.valueOf(friendRowModel.getId()));
        }
        boolean z3 = this.viewerContext.mIsTimelineViewAsContext;
        FriendsAccessHelper accessHelper = this.friendsAccessHelper;
        boolean z4 = true;
        if (!z3) {
            accessHelper.bindActionButton(friendRowView.actionButton, friendRowModel.getFriendshipStatus(), feedbackSource, z);
            // The container shows only if bindActionButton left the button VISIBLE.
            friendRowView.setShowButtonContainer(friendRowView.actionButton.getVisibility() != View.VISIBLE ? false : z4);
            // The button is disabled only while the row id is pending and the status is A01 or
            // A05; for example, id 42 queued with status A05 is disabled. Both branches set the
            // state, so an earlier bind's value never remains.
            if ((GraphQLFriendshipStatus.A01.equals(friendRowModel.getFriendshipStatus()) || GraphQLFriendshipStatus.A05.equals(friendRowModel.getFriendshipStatus())) && z2) {
                friendRowView.actionButton.setEnabled(false);
            } else {
                friendRowView.actionButton.setEnabled(true);
            }
            // New listeners are made on every bind so that each one holds this bind's model and
            // view.
            friendRowView.setActionButtonOnClickListener(new FriendActionClickListener(this, friendRowModel, friendRowView, feedbackSource, viewPermalinkParams, friendRowListener));
            friendRowView.setOverflowButtonOnClickListener(new FriendOverflowClickListener(this, friendRowModel, friendRowListener));
            return;
        }
        // Timeline "view as" mode: fixed button state, clicks only show a notice
        accessHelper.bindActionButton(friendRowView.actionButton, GraphQLFriendshipStatus.A03, feedbackSource, z);
        friendRowView.setShowButtonContainer(friendRowView.actionButton.getVisibility() != View.VISIBLE ? false : z4);
        // Both buttons get notice-only listeners, so no friending action can run in this mode.
        friendRowView.setActionButtonOnClickListener(new FriendRowMenuClickListener(this));
        friendRowView.setOverflowButtonOnClickListener(new FriendRowOpenClickListener(this));
    }
}
