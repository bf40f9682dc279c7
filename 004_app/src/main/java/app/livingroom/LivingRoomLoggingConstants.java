package app.livingroom;

/**
 * Funnel identifiers shared by creation logging and watch-party logging.
 */
public final class LivingRoomLoggingConstants {
    public static final AnalyticsEvent4 WATCH_PARTY_FUNNEL = AnalyticsEvent5.WATCH_PARTY;
    public static final AnalyticsEvent4 CREATION_FUNNEL = AnalyticsEvent5.LIVING_ROOM_CREATION;
    /** The funnel the share sheet's clicks and impressions are logged in. */
    public static final AnalyticsEvent4 SHARE_SHEET = AnalyticsEvent5.SHARE_SHEET_FUNNEL;
    /** The funnel that the watch-party player's exits and errors are logged in. */
    public static final AnalyticsEvent4 cancelEvent = WATCH_PARTY_FUNNEL;
}
