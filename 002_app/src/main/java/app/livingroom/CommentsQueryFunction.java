/*
 * Guava Function that turns one feedback id into the comments subscription query that
 * FeedbackSubscriber uses for sub-reply subscriptions. It wraps the id in the call input and sets
 * flags from the gatekeepers, the accessibility state, the profile image size and the reply
 * parameters. It then applies the shared request defaults. createRequests calls it once for each
 * id that is not yet subscribed.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.google.common.base.Function;

public final class CommentsQueryFunction implements Function {
    public final FeedbackSubscriber feedbackSubscriber;

    public CommentsQueryFunction(FeedbackSubscriber feedbackSubscriber) {
        this.feedbackSubscriber = feedbackSubscriber;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        FeedbackSubscriber feedbackSubscriber = this.feedbackSubscriber;
        GQLCallInputCInputShape2S0000000 callInput = new GQLCallInputCInputShape2S0000000(1);
        callInput.A0D(str, 2);
        SubscriptionQuery commentsQuery = new CommentsQuery();
        commentsQuery.putBoolean("use_deprecated_can_viewer_like", feedbackSubscriber.feedGatekeeper.useDeprecatedCanViewerLike());
        commentsQuery.putObject("input", callInput);
        // Sticker labels are requested only when accessibility is enabled for the feature loader's
        // context.
        commentsQuery.putBoolean("sticker_labels_enabled", AccessibilityUtil.isAccessibilityEnabled(feedbackSubscriber.featureLoader.context));
        commentsQuery.putInt("profile_image_size", ProfileImageSizes.getSize().intValue());
        commentsQuery.putBoolean("include_comment_depth", feedbackSubscriber.commentGatekeepers.includeCommentDepth());
        feedbackSubscriber.replyParams.putReplyParams(commentsQuery, null, true);
        // Defaults are applied here after the reply params; ReplyQueryFunction applies them in the
        // opposite order.
        CommentRequestDefaults.apply(commentsQuery);
        return commentsQuery;
    }
}
