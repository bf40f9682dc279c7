package app.livingroom;

import com.facebook.analytics.structuredlogger.base.MergedStructuredLoggerEvent;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.HashSet;

/**
 * Every added token triggers inviteFriend for that user. Extra analytics are logged only for
 * living room models whose style is LOL.
 */
public final class ShareDialogTokenListener implements TokenAddListener {

    public final FacecastShareDialog dialog;

    public ShareDialogTokenListener(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }

    @Override
    public final void onTokenAdded(SuggestionItem suggestionItem, int i) {
        FacecastShareDialogModel facecastShareDialogModel = this.dialog.shareDialogModel;
        if ((facecastShareDialogModel instanceof LivingRoomShareDialogModel) && ((LivingRoomShareDialogModel) facecastShareDialogModel).livingRoom.getStyle() == GraphQLLivingRoomStyle.LOL) {
            FacecastShareDialog facecastShareDialog = this.dialog;
            LivingRoomAnalyticsLogger livingRoomAnalyticsLogger = (LivingRoomAnalyticsLogger) ServiceLocator.get(11, 9030, facecastShareDialog.scope);
            String userId = ((SimpleUserToken) suggestionItem).getUserId();
            String videoId = facecastShareDialog.shareDialogModel.getVideoId();
            MergedStructuredLoggerEvent event = MergedStructuredLoggerEvent.create((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, livingRoomAnalyticsLogger.scope), 18);
            // The event is filled in and logged only when sampled. Unsampled taps still invite.
            if (event.isSampled()) {
                HashSet hashSet = new HashSet();
                hashSet.add(userId);
                // With no video id, a new UUID replaces the session id before it is read below.
                // Otherwise the existing session id is reused.
                if (videoId == null) {
                    ((LivingRoomSessionState) ServiceLocator.get(0, 9031, livingRoomAnalyticsLogger.scope)).sessionId = UuidGenerator.generate().toString();
                }
                MergedStructuredLoggerEvent tappedEvent = event.setString("co_watch_invite_friend_button_tapped", 1);
                tappedEvent.setString(((LivingRoomSessionState) ServiceLocator.get(0, 9031, livingRoomAnalyticsLogger.scope)).sessionId, 70);
                // The set always holds just the one tapped user.
                tappedEvent.payload.putStringSet("invited_user_ids", hashSet);
                tappedEvent.setString(videoId, 215);
                tappedEvent.log();
            }
        }
        ((FacecastShareHelper) ServiceLocator.get(1, 27233, this.dialog.scope)).inviteFriend(((SimpleUserToken) suggestionItem).getUserId(), FacecastShareDialog.CALLER_CONTEXT);
    }
}
