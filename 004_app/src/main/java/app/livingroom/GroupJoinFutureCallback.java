/*
 * Completion callback for a join-button request; it ignores success, and on failure it puts the
 * listener's join state back and re-dispatches the listener's feed item.
 */
package app.livingroom;

import com.facebook.common.util.TriState;

public final class GroupJoinFutureCallback implements ResultCallback6 {
    public final GroupJoinClickListener listener;
    public final TriState previousState;

    /**
     * triState is the state read before the click changed it.
     */
    public GroupJoinFutureCallback(GroupJoinClickListener clickListener, TriState triState) {
        this.listener = clickListener;
        this.previousState = triState;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    // Restores the previous join state when the request fails.
    @Override
    public final void onFailure(Throwable th) {
        GroupJoinClickListener clickListener = this.listener;
        clickListener.stateHolder.state = this.previousState;
        ((FeedActionHost) clickListener.context).dispatchActions((StoryAttachmentHolder) clickListener.feedbackItem);
    }
}
