/*
 * Carries out the share-sheet actions for a live video: publishing a post, sharing a clip through
 * a GraphQL mutation, inviting a friend and messaging a friend, with toasts and event logs along
 * the way. Services are looked up through ServiceLocator against the scope snapshot made in the
 * constructor. The three PublishCallback fields hand this helper to the callbacks so they log and
 * toast with the same scope. createPublishParamsBuilder, inviteFriend, sendMessage and the
 * callbacks read shareDialogModel, and inviteFriend reads viewerId, so setShareDialogModel must
 * run before them. Message sends finish in SendMessageCallback; clip shares report through
 * ShareClipCallback with the pending and failed toast runnables.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Handler;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.calls.MergedCallInput;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public final class FacecastShareHelper {

    /**
     * GroupSharePublishCallback requires this to be non-null on success and failure
     * (Preconditions.checkNotNull), and reads its target entity, destination and text for newsfeed
     * analytics.
     */
    public PublishPostParams publishPostParams;
    /**
     * Null until setShareDialogModel runs, and the publish callbacks, inviteFriend and sendMessage
     * all call getVideoId on it.
     */
    public FacecastShareDialogModel shareDialogModel;
    /**
     * Only the value "newsfeed_sharesheet" turns on the extra analytics in
     * GroupSharePublishCallback; the check uses TextUtils.equals, so null simply does not match.
     */
    public String entryPoint;
    /**
     * Re-read from viewerIdProvider on every setShareDialogModel call and sent as sender_id in
     * living-room invites; it is null when there is no viewer context.
     */
    public String viewerId;
    public boolean isSharing;
    /**
     * Each callback keeps a reference to this helper so it can read the scope and current video
     * id; which one a publish uses is chosen by the caller of publish.
     */
    public final PublishCallback groupShareCallback = new GroupSharePublishCallback(this);
    public final PublishCallback quickShareCallback = new QuickSharePublishCallback(this);
    public final PublishCallback writePostCallback = new WritePostShareCallback(this);
    public ScopeSnapshot scope;
    /**
     * Looked up on demand rather than stored as a value, so each get reflects the viewer context
     * at that moment.
     */
    private final ValueProvider viewerIdProvider;

    /**
     * When z is true, str is a single recipient id wrapped in a one-element list. Otherwise str
     * must be a decimal thread id, e.g. "12345" becomes threadId 12345L, and a non-numeric or null
     * str makes Long.parseLong throw NumberFormatException. The trigger extra is set in both
     * cases.
     */
    public static MessageParams createMessageParams(boolean z, String str) {
        MessageParams messageParams = new MessageParams();
        messageParams.extras.put("trigger", "facecast_sharesheet");
        if (z) {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(str);
            messageParams.setRecipients(builder.build());
        } else {
            messageParams.threadId = Long.parseLong(str);
        }
        return messageParams;
    }

    /**
     * Wraps the string resource id in a ShareMessageRunnable, which looks up the Toaster and shows
     * it when run. On the main thread the runnable is posted to the EventBus8 service; off it, to
     * a Handler.
     */
    public static void showToast(FacecastShareHelper facecastShareHelper, int i) {
        ScopeSnapshot scopeSnapshot = facecastShareHelper.scope;
        if (((MainThreadExecutor2) ServiceLocator.get(4, 17994, scopeSnapshot)).isMainThread()) {
            ((EventBus8) ServiceLocator.get(5, 17171, scopeSnapshot)).post(new ShareMessageRunnable(facecastShareHelper, i));
        } else {
            ((Handler) ServiceLocator.get(16, 33956, scopeSnapshot)).post(new ShareMessageRunnable(facecastShareHelper, i));
        }
    }

    /**
     * The params travel as an Intent extra, and the callback is passed through for the upload
     * manager to report to.
     */
    public static void publish(FacecastShareHelper facecastShareHelper, PublishPostParams publishPostParams, PublishCallback publishCallback) {
        Intent intent = new Intent();
        intent.putExtra(StringTable.$const$string(968), publishPostParams);
        ((InspirationUploadManager) ServiceLocator.get(13, 17833, facecastShareHelper.scope)).publish(intent, publishCallback);
    }

    /**
     * Returns without doing anything unless the params have destination params and a target entity
     * whose summary is non-null. The summary is sent as clip_id and the destination id as the only
     * audience target. The start toast shows before the mutation runs, and the result goes to
     * ShareClipCallback. DirectExecutor runs that callback on whichever thread completes the
     * future.
     */
    public static void shareClip(FacecastShareHelper facecastShareHelper, PublishPostParams publishPostParams, String str, String str2, GraphQLPrivacyOption graphQLPrivacyOption) {
        FeedDestinationParams feedDestinationParams = publishPostParams.destinationParams;
        if (feedDestinationParams != null && publishPostParams.targetEntity != null) {
            GraphQLEntity graphQLEntity = publishPostParams.targetEntity;
            String summary = graphQLEntity.getSummary();
            if (summary == null) {
                return;
            }
            showToast(facecastShareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_start);
            // The long destination id is turned into text, e.g. 42L becomes "42", in a one-element
            // list.
            List singletonList = Collections.singletonList(String.valueOf(feedDestinationParams.destinationId));
            ShowInvitePendingRunnable showInvitePendingRunnable = new ShowInvitePendingRunnable(facecastShareHelper);
            ShowShareFailedRunnable showShareFailedRunnable = new ShowShareFailedRunnable(facecastShareHelper);
            ShareGraphService shareGraphService = (ShareGraphService) ServiceLocator.get(17, 24736, facecastShareHelper.scope);
            // A null privacy option defaults to ONLY_ME before any mapping.
            GraphQLPrivacyOptionType privacyType = graphQLPrivacyOption == null ? GraphQLPrivacyOptionType.ONLY_ME : PrivacyOptionMapper.toPrivacyType(graphQLPrivacyOption);
            // Only the first two privacy types are sent as they are; every other one falls back to ONLY_ME.
            String str3 = "ONLY_ME";
            // The switch keys on the enum's ordinal, so reordering the GraphQLPrivacyOptionType
            // constants changes which types pass through.
            switch (privacyType.ordinal()) {
                case 0:
                case 1:
                    str3 = privacyType.toString();
                    break;
            }
            ShareMutation shareMutation = new ShareMutation();
            MergedCallInput callInput = new MergedCallInput(184);
            callInput.setStringFieldByName("clip_id", summary);
            callInput.setListFieldByName("audience_targets", singletonList);
            callInput.setStringFieldByName(StringConstants3.$const$string(206), str);
            callInput.setStringField(str2, 62);
            callInput.setStringField(str3, 185);
            shareMutation.putCallInput("input", callInput);
            FutureCallbacks.addCallback(shareGraphService.queryExecutor.execute(GraphQLRequest.create(shareMutation)), new ShareClipCallback(shareGraphService, showInvitePendingRunnable, showShareFailedRunnable), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Builds, without publishing, params for a post to destination j. Each call gets a fresh
     * random composer session id. The actor id is set only when the viewer acts as a Page. The
     * destination title comes from the privacy option, and the target entity, summary and
     * formatted URL come from shareDialogModel.
     */
    public static PublishPostParamsBuilder createPublishParamsBuilder(FacecastShareHelper facecastShareHelper, long j, GraphQLPrivacyOption graphQLPrivacyOption) {
        String uuid = UuidGenerator.generate().toString();
        GraphQLEntity graphQLEntity = facecastShareHelper.shareDialogModel.getTargetEntity();
        ViewerContext viewerContext = ((ViewerContextProvider2) ServiceLocator.getInstance(41361, facecastShareHelper.scope)).getViewerContext();
        PublishPostParamsBuilder builder = PublishPostParams.newBuilder();
        String str = null;
        // A null viewer context or a non-Page context leaves actorId null.
        builder.actorId = (viewerContext == null || !viewerContext.mIsPageContext) ? null : viewerContext.mUserId;
        FeedDestinationBuilder feedDestinationParamsBuilder = new FeedDestinationBuilder();
        feedDestinationParamsBuilder.destinationId = j;
        // With no privacy option the destination title stays null.
        if (graphQLPrivacyOption != null) {
            str = graphQLPrivacyOption.getTitle();
        }
        feedDestinationParamsBuilder.title = str;
        builder.destinationParams = new FeedDestinationParams(feedDestinationParamsBuilder);
        builder.targetEntity = graphQLEntity;
        builder.setComposerSessionId(uuid);
        builder.setDisplayMode(ComposerDisplayMode.NORMAL);
        // The gatekeeper result is the argument getFormattedUrl receives, so the URL form follows
        // that flag.
        builder.formattedUrl = facecastShareHelper.shareDialogModel.getFormattedUrl(((GatekeeperStore) ServiceLocator.get(3, 41425, facecastShareHelper.scope)).isEnabled(284567364767840L));
        // A null target entity leaves the summary null.
        builder.summary = graphQLEntity != null ? graphQLEntity.getSummary() : null;
        FacecastShareDialogModel facecastShareDialogModel = facecastShareHelper.shareDialogModel;
        // Social and immersive players get their own analytics source; every other player type,
        // including LIVING_ROOM, falls through to the fullscreen one.
        if (facecastShareDialogModel.getPlayerType() == LiveShareMode.SOCIAL_PLAYER) {
            builder.analyticsSource = "video_social_player_ufi";
        } else if (facecastShareDialogModel.getPlayerType() == LiveShareMode.IMMERSIVE_PLAYER) {
            builder.analyticsSource = "video_immersive_player_ufi";
        } else {
            builder.analyticsSource = "video_fullscreen_ufi";
        }
        builder.playerTypeName = facecastShareDialogModel.getPlayerType().mAnalyticsName;
        builder.composerSourceName = ComposerEntryPoint.SHARE.mAnalyticsName;
        return builder;
    }

    /**
     * Also starts a blocklist session keyed on the new video id. SendMessageCallback records
     * messaged users only while that store's sessionId is non-null.
     */
    public final void setShareDialogModel(FacecastShareDialogModel facecastShareDialogModel) {
        this.shareDialogModel = facecastShareDialogModel;
        ((ShareBlocklistStore) ServiceLocator.get(8, 16582, this.scope)).startSession(facecastShareDialogModel.getVideoId());
        this.viewerId = (String) this.viewerIdProvider.get();
    }

    public final GraphQLPrivacyOption getSelectedPrivacyOption() {
        // The option comes from the ComposerMentionsHelper service, not from shareDialogModel.
        return ((ComposerMentionsHelper) ServiceLocator.get(12, 25374, this.scope)).getPrivacyOption();
    }

    public static final FacecastShareHelper create(InjectorContext injectorContext) {
        return new FacecastShareHelper(injectorContext);
    }

    public FacecastShareHelper(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(18, injectorContext);
        // The lambda captures the injector context and returns null when no viewer context is
        // available.
        this.viewerIdProvider = () -> {
            ViewerContext viewerContext = ViewerContextProvider2.getInstance(injectorContext).get();
            return viewerContext == null ? null : viewerContext.mUserId;
        };
    }

    /**
     * In living room mode this sends an invite mutation for one invitee. Any other mode goes
     * through InviteManager.
     */
    public final void inviteFriend(String str, CallerContext callerContext) {
        FacecastShareDialogModel facecastShareDialogModel = this.shareDialogModel;
        String str2;
        // Both branches are followed by the tap log and addInvitedUser, so the invitee enters the
        // blocklist store before the request's outcome is known.
        if (facecastShareDialogModel.getPlayerType() == LiveShareMode.LIVING_ROOM) {
            str2 = "living_room_invite_tapped";
            LivingRoomInviter livingRoomInviter = (LivingRoomInviter) ServiceLocator.get(11, 27234, this.scope);
            String videoId = facecastShareDialogModel.getVideoId();
            String senderId = this.viewerId;
            ImmutableList invitees = ImmutableList.of(str);
            LivingRoomInviteMutation inviteMutation = new LivingRoomInviteMutation();
            MergedCallInput callInput = new MergedCallInput(336);
            callInput.setStringField((String) ServiceLocator.get(2, 17123, livingRoomInviter.scope), 3);
            callInput.setStringField(videoId, 119);
            callInput.setListFieldByName(StringTable.$const$string(1171), invitees);
            // senderId is viewerId as of the last setShareDialogModel call and may be null.
            callInput.setStringFieldByName("sender_id", senderId);
            inviteMutation.putCallInput("data", callInput);
            // inviteFriend returns without waiting; the result reaches LivingRoomInviteCallback
            // through MainThreadExecutor2.addCallback.
            ListenableFuture future = ((GraphQLQueryExecutor) ServiceLocator.get(1, 27315, livingRoomInviter.scope)).execute(GraphQLRequest.create(inviteMutation));
            ((MainThreadExecutor2) ServiceLocator.get(3, 17994, livingRoomInviter.scope)).addCallback(future, new LivingRoomInviteCallback(livingRoomInviter, videoId));
        } else {
            str2 = "invite_friend_tapped";
            ((InviteManager) ServiceLocator.get(10, 17372, this.scope)).sendInvite(facecastShareDialogModel.getVideoId(), str, callerContext);
        }
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.scope)).logEvent(str2, this.shareDialogModel.getVideoId());
        ((ShareBlocklistStore) ServiceLocator.get(8, 16582, this.scope)).addInvitedUser(str);
    }

    /**
     * The tap event is logged as soon as the send is handed off. Recording the recipient as
     * messaged waits for SendMessageCallback.onSuccess.
     */
    public static void sendMessage(FacecastShareHelper facecastShareHelper, MessageParams messageParams, String str, String str2) {
        ((MessengerSender) ServiceLocator.get(14, 24843, facecastShareHelper.scope)).sendMessage(false, new SendMessageCallback(facecastShareHelper, str), messageParams.build(), str2);
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, facecastShareHelper.scope)).logEvent("message_friend_tapped", facecastShareHelper.shareDialogModel.getVideoId());
    }
}
