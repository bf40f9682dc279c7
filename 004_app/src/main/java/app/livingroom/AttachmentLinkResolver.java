/*
 * Finds the URL an attachment should open. resolveLinkUrl takes the URL of the attachment's
 * "LinkOpenActionLink" action link and falls back to PopoverFactory.getFallbackUrl. resolveCtaUrl
 * adds a check on marker parents and turns an empty result into null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class AttachmentLinkResolver {
    public static String resolveLinkUrl(FeedProps attachment, PopoverFactory popoverFactory) {
        GraphQLStoryActionLink actionLink = ActionLinkUtil.findLink((GraphQLStoryAttachment) attachment.attachment, "LinkOpenActionLink");
        if (actionLink != null) {
            String url = actionLink.getUrl();
            // A link whose URL is null or empty is treated like no link, so the fallback is used.
            if (!Strings.isNullOrEmpty(url)) {
                return url;
            }
        }
        return popoverFactory.getFallbackUrl(attachment);
    }

    public static String resolveCtaUrl(StoryAttachmentHolder attachment, PopoverFactory popoverFactory) {
        StoryAttachmentHolder parent = attachment.parent;
        if (parent != null && (parent.attachment instanceof AttachmentMarker)) {
            if (ArrayNodeFactory.toArrayNode(parent) == null) {
                return null;
            }
        }
        String url = resolveLinkUrl(attachment, popoverFactory);
        return Strings.isNullOrEmpty(url) ? null : url;
    }
}
