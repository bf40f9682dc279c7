/*
 * Adds a show page row's fields to an analytics event, on top of the fields the base video home
 * log item writes.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoHomeFeedBadgeStatus;

/** The log item of a show page row: the page, where it sits, its title and its new-video badge. */
public final class ShowPageLogItem extends VideoHomeLogItem {
    public final String pageId;
    public final int position;
    public final int index;
    public final String title;
    public final GraphQLVideoHomeFeedBadgeStatus badgeStatus;
    public final int newVideoCount;
    public final String subtitle;

    /**
     * playerOrigin and hasRelatedContent go only to the base class; the other arguments are stored
     * for addLogFields.
     */
    public ShowPageLogItem(PlayerOrigin playerOrigin, String pageId, int position, int index, String title, GraphQLVideoHomeFeedBadgeStatus badgeStatus, int newVideoCount, String subtitle, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.pageId = pageId;
        this.position = position;
        this.index = index;
        this.title = title;
        this.badgeStatus = badgeStatus;
        this.newVideoCount = newVideoCount;
        this.subtitle = subtitle;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "show_page");
        // The strings and the badge go through putIfSet, while the three ints are always written
        // with putValue, so a count of 0 still appears.
        putIfSet(analyticsEvent, "page_id", pageId);
        analyticsEvent.putValue("position", position);
        analyticsEvent.putValue("index", index);
        putIfSet(analyticsEvent, "title", title);
        // The badge enum is passed as its toString text, or as null when it is absent, so toString
        // is never called on null.
        putIfSet(analyticsEvent, "badge_status", badgeStatus == null ? null : badgeStatus.toString());
        analyticsEvent.putValue("new_video_count", newVideoCount);
        putIfSet(analyticsEvent, "subtitle", subtitle);
    }
}
