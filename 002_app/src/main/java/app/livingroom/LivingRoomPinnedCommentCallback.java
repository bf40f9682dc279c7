/*
 * Handles results of the living-room pinned comment subscription for one session. When the session
 * has a presenter and both nested child models are present, it posts a null comment to that
 * presenter; failures are only logged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomPinnedCommentCallback implements ResultCallback6
{
    /**
     * Shared with the session's owner and read again on every result, so a presenter set or
     * cleared later is honoured.
     */
    public final LivingRoomPinnedCommentSession session;
    
    public LivingRoomPinnedCommentCallback(final LivingRoomPinnedCommentSession session) {
        this.session = session;
    }
    
    @Override
    public void onResult(final Object o) {
        final GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000)o;
        if (this.session.presenter != null) {
            if (gstModelShape1S0000000 != null) {
                final GSTModelShape1S0000000 gstModelShape1S0000001;
                // A missing first child returns quietly; only whether the second child exists
                // matters, and its content is never read.
                if ((gstModelShape1S0000001 = (GSTModelShape1S0000000)((GraphQLModel)gstModelShape1S0000000).getChildModel(-852973629, (Class)GSTModelShape1S0000000.class, -514359818)) == null) {
                    return;
                }
                if ((GSTModelShape1S0000000)((GraphQLModel)gstModelShape1S0000001).getChildModel(-533688073, (Class)GSTModelShape1S0000000.class, 338994321) != null) {
                    this.session.presenter.postPinnedComment(null);
                }
            }
        }
    }
    
    @Override
    public void onFailure(final Throwable t) {
        // Logs under the session's TAG and leaves the presenter untouched, so nothing retries or
        // resets the pinned comment.
        Logger2.error(LivingRoomPinnedCommentSession.TAG, "Failed to get subscription.");
    }
}
