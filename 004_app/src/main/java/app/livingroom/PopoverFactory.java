package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Resolves the link that a tap on a feed attachment opens (service 9604): its link-open action
 * link when it has one, else the attachment's own url; and whether its story is an ad.
 */
public final class PopoverFactory {
    private static volatile PopoverFactory sInstance;

    public static PopoverFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PopoverFactory.class) {
                if (sInstance == null) {
                    sInstance = new PopoverFactory();
                }
            }
        }
        return sInstance;
    }

    /** The attachment's own url, for attachments without a link-open action link. */
    public final String getFallbackUrl(FeedProps attachmentProps) {
        Object attachment = attachmentProps == null ? null : attachmentProps.attachment;
        return attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getUrl() : null;
    }

    public final String resolveUrl(FeedProps attachmentProps) {
        return AttachmentLinkResolver.resolveLinkUrl(attachmentProps, this);
    }

    /** True when the story the attachment belongs to is sponsored. */
    public static boolean isSponsored(FeedProps attachmentProps) {
        GraphQLStory story = attachmentProps == null ? null : AttachmentSponsorship.getStory(attachmentProps);
        return story != null && story.isSponsored();
    }
}
