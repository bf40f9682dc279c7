package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableSet;

/**
 * Checks on a story attachment's call to action: its action links and their types, read from the
 * attachment's tree by the hash of the field's name.
 */
public final class AttachmentChecks {
    private static final int ACTION_LINKS_KEY = "action_links".hashCode();
    private static final int URL_KEY = "url".hashCode();
    private static final int SPONSORED_DATA_KEY = "sponsored_data".hashCode();
    private static final ImmutableSet<String> CTA_LINK_TYPES = ImmutableSet.of(
            "CallToActionActionLink", "LinkOpenActionLink", "LeadGenActionLink", "MessagePageActionLink",
            "InstallAppActionLink", "ShopNowActionLink");

    private AttachmentChecks() {
    }

    private static Object findLink(Object attachment, ImmutableSet<String> types) {
        for (Object link : TreeJNI.getTreeList(attachment, ACTION_LINKS_KEY)) {
            if (link != null && types.contains(TreeJNI.typeNameOf(link))) {
                return link;
            }
        }
        return null;
    }

    public static boolean isCtaAttachment(Object attachment) {
        return findLink(attachment, CTA_LINK_TYPES) != null;
    }

    /** A call to action that can be opened: its link has a url. */
    public static boolean isEligible(Object attachment) {
        Object link = findLink(attachment, CTA_LINK_TYPES);
        return link != null && TreeJNI.getStringValue(link, URL_KEY) != null;
    }

    public static boolean isEligibleAttachment(Object attachment) {
        return isEligible(attachment);
    }

    public static boolean isSponsoredStory(Object attachment) {
        return TreeJNI.hasField(attachment, SPONSORED_DATA_KEY);
    }

    /** The attachment props a video player was bound with, or null. */
    public static FeedProps getFeedProps(RichVideoPlayerParams params) {
        Object props = params == null ? null : params.getParam("GraphQLStoryProps");
        return props instanceof FeedProps ? (FeedProps) props : null;
    }

    public static boolean hasCallToAction(RichVideoPlayerParams params) {
        FeedProps props = getFeedProps(params);
        return props != null && isCtaAttachment(props.attachment);
    }

    /** A lead form the attachment opens: a lead gen link with a form url. */
    public static boolean isLeadGenEligible(FeedProps props, Object linkHelper) {
        Object link = props == null ? null : findLink(props.attachment, ImmutableSet.of("LeadGenActionLink"));
        return link != null && TreeJNI.getStringValue(link, URL_KEY) != null;
    }

    /** An attachment that may be browsed alongside its video: an openable call to action, no lead form. */
    public static boolean passesChecks(FeedProps props, Object linkHelper) {
        return props != null && isEligible(props.attachment) && !isLeadGenEligible(props, linkHelper);
    }
}
