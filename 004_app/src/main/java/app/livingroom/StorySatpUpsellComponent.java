/*
 * Ties this action link component to one link type, and tells whether a unit's props carry that
 * link and the unit is an eligible story.
 */
package app.livingroom;

import android.content.Context;

/** The call to boost a story to more people. */
public final class StorySatpUpsellComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "StorySATPUpsellActionLink";

    public StorySatpUpsellComponent(Context context) {
        super("StorySatpUpsellComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps, IneligibilityReasons ineligibilityReasons) {
        // Eligibility is asked only after a link of this type is found; a unit without one is
        // never checked.
        return findLink(feedProps, LINK_TYPE) != null && ineligibilityReasons.isEligibleStory(feedProps.feedUnit);
    }
}
