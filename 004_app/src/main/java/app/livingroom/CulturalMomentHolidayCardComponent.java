package app.livingroom;

import android.content.Context;

/** The holiday card call to action of a story for a cultural moment. */
public final class CulturalMomentHolidayCardComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "CulturalMomentHolidayCardActionLink";

    public CulturalMomentHolidayCardComponent(Context context) {
        super("CulturalMomentHolidayCardComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
