/*
 * Helpers that answer call-to-action questions about feed story attachments. They pick a
 * sub-attachment, test for a shareable sponsored story, the primary CTA style or tall media, find
 * the URL a link-open CTA points to, and decide whether the CTA shows at all. The instance methods
 * draw on injected services: a tri-state enable provider, a link helper, a click handler that
 * resolves URLs, and a cast session manager whose state can hide the CTA.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Strings;

public final class CallToActionUtil {
    public ScopeSnapshot injectorProvider;

    public final Provider isEnabledProvider;
    public final LinkHelper attachmentHelper;

    public CallToActionUtil(InjectorContext injectorContext) {
        this.injectorProvider = new ScopeSnapshot(3, injectorContext);
        this.isEnabledProvider = ProviderFactory2.getProvider(9056, injectorContext);
        this.attachmentHelper = LinkHelper.getInstance(injectorContext);
    }

    public static GraphQLStoryAttachment getAttachmentAt(GraphQLStory storyWithAttachment, int pos) {
        GraphQLStoryAttachment storyAttachment = StoryAttachmentFinder.findAttachment(storyWithAttachment);
        // Returns the top attachment when pos is negative, when AHb() is null, or when pos is out
        // of range. For example, with a list of size 3, pos 2 returns element 2 and pos 3 returns
        // the top attachment.
        return (pos < 0 || storyAttachment.AHb() == null || pos >= storyAttachment.AHb().size()) ? storyAttachment : (GraphQLStoryAttachment) storyAttachment.AHb().get(pos);
    }

    public static boolean hasShareableStory(FeedProps props) {
        FeedProps sponsoredProps;
        GraphQLStory sponsoredStory;
        // True only when the attachment's AHP() story has an AId() and AIo() is false, and the
        // props resolve to a sponsored story that itself has an attachment. Any null along that
        // chain gives false.
        return (props == null || props.value == null || ((GraphQLStoryAttachment) props.value).AHP() == null || ((GraphQLStoryAttachment) props.value).AHP().AId() == null || ((GraphQLStoryAttachment) props.value).AHP().AIo() || (sponsoredProps = AttachmentSponsorship.resolve(props)) == null || (sponsoredStory = (GraphQLStory) sponsoredProps.value) == null || StoryAttachmentFinder.findAttachment(sponsoredStory) == null) ? false : true;
    }

    /**
     * feedProps must be non-null. Only link attachments whose action link from
     * ActionLinkFinder.findLink has style A04 count.
     */
    public static boolean hasPrimaryCta(FeedProps feedProps) {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.value;
        if (!AttachmentLinkChecks.isLinkAttachment(attachment)) {
            return false;
        }
        GraphQLStoryActionLink data = ActionLinkFinder.findLink(attachment);
        return data != null && data.AHR() == GraphQLCallToActionStyle.A04;
    }

    public static boolean isMediaTall(GraphQLMedia media) {
        if (media != null) {
            int height = media.AHQ();
            // A zero height gives false before dividing. Otherwise the ratio AHU()/height must be
            // at most 0.95: 900 over 1000 gives 0.9 and counts as tall, while 1000 over 1000 does
            // not.
            return height != 0 && (((double) media.AHU()) * 1.0d) / ((double) height) <= 0.95d;
        }
        return false;
    }

    public static boolean shouldHideCta(CastSessionManager castSessionManager) {
        // True when a cast session is connected and CastCapabilities supports its state.
        // shouldShowCallToAction then hides the CTA.
        return castSessionManager.connected && CastCapabilities.isSupported(((CastSession) castSessionManager.getSession()).getState());
    }

    /**
     * Looks for a URL in order: a tree field on the link-open link, then AJD(). If both give null
     * or empty and the attachment has AHQ(), the click handler resolves the URL instead. With no
     * link-open link, the result is null.
     */
    public final String getCallToAction(GraphQLStoryAttachment storyAttachment) {
        if (storyAttachment != null) {
            GraphQLStoryActionLink callToActionLink = ActionLinkFinder.findLinkByType(storyAttachment, "LinkOpenActionLink");
            if (callToActionLink != null) {
                String url = ((BaseModelWithTree) callToActionLink).AHL(588576530, 336);
                if (url == null) {
                    url = callToActionLink.AJD();
                }
                return (!Strings.isNullOrEmpty(url) || storyAttachment.AHQ() == null) ? url : ((FeedClickHandler) ServiceLocator.getService(0, 16890, this.injectorProvider)).resolveUrl(storyAttachment.AHQ());
            }
        }
        return null;
    }

    /**
     * Attachments that CommentsEligibility accepts always show. Others need either a sponsored
     * parent with an eligible attachment, a lead-gen link or lead-gen eligibility, or no sponsored
     * parent plus lead-gen eligibility. After that, the enable flag must be on (unset counts as
     * off), the tree flag must be false, and no cast session may hide the CTA.
     */
    public final boolean shouldShowCallToAction(FeedProps props) {
        GraphQLStoryAttachment feedStoryAttachment = (GraphQLStoryAttachment) props.value;
        if (!CommentsEligibility.isEligible(feedStoryAttachment)) {
            FeedProps sponsoredProps = AttachmentSponsorship.resolve(props);
            boolean isSponsoredCta = (sponsoredProps != null && FeedItemUtils.isSponsored(sponsoredProps))
                    && (AttachmentChecks.isEligibleAttachment(feedStoryAttachment)
                            || ActionLinkFinder.findLinkByType(feedStoryAttachment, "LeadGenActionLink") != null
                            || AttachmentChecks.isLeadGenEligible(props, this.attachmentHelper));
            if (!isSponsoredCta) {
                FeedProps parentProps = AttachmentSponsorship.resolve(props);
                boolean isOrganicCta = (parentProps == null || !FeedItemUtils.isSponsored(parentProps))
                        && AttachmentChecks.isLeadGenEligible(props, this.attachmentHelper);
                if (!isOrganicCta) {
                    return false;
                }
            }
            return ((TriState) this.isEnabledProvider.get()).asBoolean(false) && !((BaseModelWithTree) feedStoryAttachment).AHN(-1548799045, 7) && !shouldHideCta((CastSessionManager) ServiceLocator.getService(2, 33072, this.injectorProvider));
        }
        return true;
    }
}
