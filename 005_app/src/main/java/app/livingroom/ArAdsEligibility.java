package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Which videos get the AR ads overlay: those whose story attachment carries the AR ads style.
 */
public final class ArAdsEligibility {
    private ArAdsEligibility() {
    }

    public static boolean isEligible(RichVideoPlayerParams params) {
        if (params == null) {
            return false;
        }
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(params);
        return attachment != null && AttachmentUtil2.getStyleInfo(attachment, "ArAdsAttachmentStyleInfo") != null;
    }
}
