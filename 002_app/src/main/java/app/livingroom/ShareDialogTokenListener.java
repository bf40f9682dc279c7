/*
 * Reacts to a friend token being added in the share dialog by inviting that user through the
 * FacecastShareHelper from the dialog's component context. For living-room models with the LOL
 * style, it first logs a sampled co-watch invite tap event that carries a session id, the invited
 * user and the video id.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.HashSet;

public final class ShareDialogTokenListener implements TokenAddListener {

    public final FacecastShareDialog dialog;

    public ShareDialogTokenListener(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }

    @Override
    public final void onTokenAdded(SuggestionItem suggestionItem, int i) {
        FacecastShareDialogModel facecastShareDialogModel = this.dialog.model;
        // Any other model or style skips the analytics and goes straight to the invite.
        if ((facecastShareDialogModel instanceof LivingRoomShareDialogModel) && ((LivingRoomShareDialogModel) facecastShareDialogModel).getStyle() == GraphQLLivingRoomStyle.LOL) {
            FacecastShareDialog facecastShareDialog = this.dialog;
            LivingRoomAnalyticsLogger livingRoomAnalyticsLogger = (LivingRoomAnalyticsLogger) ServiceLocator.get(11, 61003, facecastShareDialog.componentContext);
            String userId = ((SimpleUserToken) suggestionItem).getUserId();
            String videoId = facecastShareDialog.model.getVideoId();
            USLEBaseShape event = USLEBaseShape.create((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, livingRoomAnalyticsLogger.scope), 18);
            // An unsampled event is neither filled nor logged, and the invite still happens.
            if (event.isSampled()) {
                // The set holds just the one added user, so the logged list has exactly one entry.
                HashSet hashSet = new HashSet();
                hashSet.add(userId);
                // A missing video id starts a new random session id in LivingRoomSessionState;
                // otherwise the session id already stored there is reused.
                if (videoId == null) {
                    ((LivingRoomSessionState) ServiceLocator.get(0, 9031, livingRoomAnalyticsLogger.scope)).sessionId = UuidGenerator.generate().toString();
                }
                USLEBaseShape tappedEvent = event.setString("co_watch_invite_friend_button_tapped", 1);
                tappedEvent.setString(((LivingRoomSessionState) ServiceLocator.get(0, 9031, livingRoomAnalyticsLogger.scope)).sessionId, 70);
                tappedEvent.putStringList("invited_user_ids", new ArrayList<>(hashSet));
                tappedEvent.setString(videoId, 215);
                tappedEvent.log();
            }
        }
        ((FacecastShareHelper) ServiceLocator.get(1, 27233, this.dialog.componentContext)).inviteFriend(((SimpleUserToken) suggestionItem).getUserId(), FacecastShareDialog.callerContext);
    }
}
