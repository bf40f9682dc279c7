package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Decides whether a story's feedback offers the share action, with the gatekeepers of its config. */
public class ShareActionHelper {
    public final InjectorLike injector;
    public final ShareActionConfig config;

    public ShareActionHelper(InjectorLike injector) {
        this.injector = injector;
        this.config = new ShareActionConfig(injector);
    }

    /** A story that can be shared and has a shareable id. */
    public boolean isEligible(GraphQLStory story) {
        return story != null && StoryUtil.canShare(story) && StoryUtil.getShareableId(story) != null;
    }

    /**
     * Carries out the share option tapped in the share sheet: to the tapped suggestion when there
     * is one, else by the option's type. The text shared is the mention text when the field has
     * one, else the query text.
     */
    public static void handleShare(SharesheetProps props, String queryText, ShareMenuBuilder shareMenuBuilder, ComposerMentionsHelper composerMentionsHelper,
            MentionTextHelper mentionTextHelper, ReshareFunnelLogger funnelLogger, NavigationHelper navigationHelper, ProfileLinkHelper profileLinkHelper,
            android.view.View view, ShareRequest shareRequest, boolean hasMentionText, PollOptionItem pollOptionItem, String mentionText, GatekeeperStore2 gatekeeperStore) {
        funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, "share_option_clicked", String.valueOf(shareRequest.target.type));
        if (shareRequest.handler == null) {
            return;
        }
        String text = hasMentionText ? mentionText : queryText;
        FeedViewerType viewerType = props.feedListProvider == null ? null : props.feedListProvider.getFeedViewerType();
        if (pollOptionItem != null) {
            shareRequest.handler.sharePost(props.feedProps, view, text, shareRequest.composerSessionId, viewerType, null, hasMentionText, pollOptionItem);
            return;
        }
        shareRequest.handler.shareByType(props.feedProps, view, text, shareRequest.composerSessionId, viewerType, null, hasMentionText, shareRequest.sourceId);
    }
}
