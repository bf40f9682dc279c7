/*
 * Guava Function that turns one feedback id into the reply-comment subscription query that
 * FeedbackSubscriber uses for commentSubscriptions. It differs from CommentsQueryFunction in three
 * ways: it builds its call input with a different argument, sets no sticker_labels_enabled flag,
 * and applies the request defaults before the reply params rather than after.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.google.common.base.Function;

public final class ReplyQueryFunction implements Function {
    public final FeedbackSubscriber feedbackSubscriber;

    public ReplyQueryFunction(FeedbackSubscriber feedbackSubscriber) {
        this.feedbackSubscriber = feedbackSubscriber;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        FeedbackSubscriber feedbackSubscriber = this.feedbackSubscriber;
        GQLCallInputCInputShape2S0000000 callInput = new GQLCallInputCInputShape2S0000000(43);
        callInput.A0D(str, 2);
        SubscriptionQuery replyQuery = new ReplyQuery();
        replyQuery.putBoolean("use_deprecated_can_viewer_like", feedbackSubscriber.feedGatekeeper.useDeprecatedCanViewerLike());
        replyQuery.putObject("input", callInput);
        replyQuery.putInt("profile_image_size", ProfileImageSizes.getSize().intValue());
        replyQuery.putBoolean("include_comment_depth", feedbackSubscriber.commentGatekeepers.includeCommentDepth());
        CommentRequestDefaults.apply(replyQuery);
        feedbackSubscriber.replyParams.putReplyParams(replyQuery, null, true);
        return replyQuery;
    }
}
