package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** What a lead gen form shows: its review screen and disclaimers, read from the form's link. */
public final class StoryPositionHelper {
    public final ScopeSnapshot injector;

    private StoryPositionHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static StoryPositionHelper getInstance(InjectorLike injector) {
        return new StoryPositionHelper(injector);
    }

    /** A form with fields to fill ends on a screen that shows the answers for review. */
    public static boolean isReviewScreenEnabled(LeadGenLinkDetails details) {
        return details != null && details.fieldIds != null && !details.fieldIds.isEmpty();
    }

    public static boolean isReviewScreen(LeadGenLinkDetails details) {
        return isReviewScreenEnabled(details);
    }

    /** The advertiser gave its own disclaimer, shown as the form's footer. */
    public static boolean hasCustomDisclaimer(LeadGenLinkDetails details) {
        return details != null && details.footerText != null && !details.footerText.isEmpty();
    }

    public static boolean hasLegalContent(LeadGenFormModel form) {
        return form != null && form.hasDisclaimer();
    }

    /** An attachment without media is opened through the feed's click action rather than played. */
    public static boolean requiresFeedAction(GraphQLStoryAttachment attachment) {
        return attachment != null && attachment.getMedia() == null;
    }
}
