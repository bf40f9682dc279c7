/*
 * Reports the life of a group-share publish. Each event is logged with the video id. When the
 * helper's entryPoint is "newsfeed_sharesheet", the event also goes to ShareAnalyticsHolder with
 * details from the post params. Start and failure show toasts and success shows none. The start
 * handler reads the params it is given, while success and failure read the helper's
 * publishPostParams, which must be set by then.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class GroupSharePublishCallback implements PublishCallback {

    public final FacecastShareHelper shareHelper;

    /**
     * Queuing is ignored; only start, success and failure are reported.
     */
    public final void onPublishQueued(PendingStory pendingStory) {
    }

    public GroupSharePublishCallback(FacecastShareHelper facecastShareHelper) {
        this.shareHelper = facecastShareHelper;
    }

    public final void onPublishStarted(PublishPostParams publishPostParams) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("share_group_publish_start", this.shareHelper.shareDialogModel.getVideoId());
        // Any other entry point, including null, skips the newsfeed analytics, but the toast below
        // still shows.
        if (TextUtils.equals(this.shareHelper.entryPoint, "newsfeed_sharesheet")) {
            ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.get(2, 27386, this.shareHelper.scope);
            String str = null;
            GraphQLEntity graphQLEntity = publishPostParams.targetEntity;
            String summary = graphQLEntity != null ? graphQLEntity.getSummary() : null;
            // Needs both a target summary and newsfeed analytics data; if either is missing, a
            // soft error is reported instead of the analytics event.
            if (summary != null && publishPostParams.newsFeedShareAnalyticsData != null) {
                NewsFeedShareAnalyticsData newsFeedShareAnalyticsData = publishPostParams.newsFeedShareAnalyticsData;
                String str2 = ((User) shareAnalyticsHolder.loggedInUserProvider.get()).id;
                String str3 = publishPostParams.referrer;
                FeedDestinationParams feedDestinationParams = publishPostParams.destinationParams;
                // A missing destination leaves the title null, and a post without text passes null
                // text.
                String str4 = feedDestinationParams != null ? feedDestinationParams.title : null;
                GraphQLTextWithEntities graphQLTextWithEntities = publishPostParams.text;
                if (graphQLTextWithEntities != null) {
                    str = graphQLTextWithEntities.getText();
                }
                // The summary fills two argument slots, the second and the fourth.
                shareAnalyticsHolder.logPublishStart("newsfeed_ufi", summary, str2, summary, str3, str4, newsFeedShareAnalyticsData, str);
            } else {
                ((ErrorReporter7) ServiceLocator.get(6, 16967, shareAnalyticsHolder.scope))
                        .softReport("NewsfeedAnalyticsLogger", "Trying to log share publish start with invalid post params");
            }
        }
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_start);
    }

    public final void onPublishSucceeded(String str, PendingStory pendingStory, String str2, String str3) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("share_group_publish_success", this.shareHelper.shareDialogModel.getVideoId());
        // Throws NullPointerException when publishPostParams was never set, before the entry point
        // is even checked.
        Preconditions.checkNotNull(this.shareHelper.publishPostParams);
        if (TextUtils.equals(this.shareHelper.entryPoint, "newsfeed_sharesheet")) {
            ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.get(2, 27386, this.shareHelper.scope);
            PublishPostParams publishPostParams = this.shareHelper.publishPostParams;
            String str4 = null;
            GraphQLEntity graphQLEntity = publishPostParams.targetEntity;
            String summary = graphQLEntity != null ? graphQLEntity.getSummary() : null;
            if (summary != null && publishPostParams.newsFeedShareAnalyticsData != null) {
                NewsFeedShareAnalyticsData newsFeedShareAnalyticsData = publishPostParams.newsFeedShareAnalyticsData;
                String str5 = ((User) shareAnalyticsHolder.loggedInUserProvider.get()).id;
                // Only the success event carries the target entity's tracking codes.
                ArrayNode objectNode = FeedTrackingCodes.getTrackingCodesForObject(graphQLEntity);
                String str6 = publishPostParams.referrer;
                FeedDestinationParams feedDestinationParams = publishPostParams.destinationParams;
                String str7 = feedDestinationParams != null ? feedDestinationParams.title : null;
                GraphQLTextWithEntities graphQLTextWithEntities = publishPostParams.text;
                if (graphQLTextWithEntities != null) {
                    str4 = graphQLTextWithEntities.getText();
                }
                shareAnalyticsHolder.logPublishSuccess("newsfeed_ufi", summary, str5, summary, objectNode, str6, str7, newsFeedShareAnalyticsData, str4);
            } else {
                ((ErrorReporter7) ServiceLocator.get(6, 16967, shareAnalyticsHolder.scope))
                        .softReport("NewsfeedAnalyticsLogger", "Trying to log share publish success with invalid post params");
            }
        }
    }

    public final void onPublishFailed(String str, PendingStory pendingStory, ServiceException serviceException) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("share_group_publish_failure", this.shareHelper.shareDialogModel.getVideoId());
        // As on success, a missing publishPostParams throws here, after the failure event has
        // already been logged.
        Preconditions.checkNotNull(this.shareHelper.publishPostParams);
        if (TextUtils.equals(this.shareHelper.entryPoint, "newsfeed_sharesheet")) {
            ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.get(2, 27386, this.shareHelper.scope);
            PublishPostParams publishPostParams = this.shareHelper.publishPostParams;
            String str2 = null;
            GraphQLEntity graphQLEntity = publishPostParams.targetEntity;
            String summary = graphQLEntity != null ? graphQLEntity.getSummary() : null;
            if (summary != null && publishPostParams.newsFeedShareAnalyticsData != null) {
                NewsFeedShareAnalyticsData newsFeedShareAnalyticsData = publishPostParams.newsFeedShareAnalyticsData;
                String str3 = ((User) shareAnalyticsHolder.loggedInUserProvider.get()).id;
                String str4 = publishPostParams.referrer;
                FeedDestinationParams feedDestinationParams = publishPostParams.destinationParams;
                String str5 = feedDestinationParams != null ? feedDestinationParams.title : null;
                GraphQLTextWithEntities graphQLTextWithEntities = publishPostParams.text;
                if (graphQLTextWithEntities != null) {
                    str2 = graphQLTextWithEntities.getText();
                }
                shareAnalyticsHolder.logPublishFailure("newsfeed_ufi", summary, str3, summary, serviceException, str4, str5, newsFeedShareAnalyticsData, str2);
            } else {
                ((ErrorReporter7) ServiceLocator.get(6, 16967, shareAnalyticsHolder.scope))
                        .softReport("NewsfeedAnalyticsLogger", "Trying to log share publish failure with invalid post params");
            }
        }
        // The failure toast shows whatever the entry point or analytics outcome.
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_failed);
    }
}
