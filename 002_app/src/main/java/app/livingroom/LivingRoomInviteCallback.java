/*
 * Handles the result of a living-room invite mutation: a non-null result logs a success event for
 * the video, and a failure writes an error log under the inviter's tag.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class LivingRoomInviteCallback implements ResultCallback6 {

    public final LivingRoomInviter inviter;
    public final String videoId;

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error(LivingRoomInviter.TAG, "Failed to invite");
    }

    public LivingRoomInviteCallback(LivingRoomInviter livingRoomInviter, String str) {
        this.inviter = livingRoomInviter;
        this.videoId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null result logs nothing, neither success nor an error.
        if (((GraphQLResult) obj) != null) {
            ((ShareEventLogger2) ServiceLocator.get(0, 25183, this.inviter.scope)).logEvent("living_room_invite_successful", this.videoId);
        }
    }
}
