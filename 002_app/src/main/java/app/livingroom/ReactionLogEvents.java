package app.livingroom;

/**
 * The funnel the live reaction bar logs to, such as a tap dropped for coming too soon.
 */
public final class ReactionLogEvents {
    public static final AnalyticsEvent4 REACTION_EVENT = new AnalyticsEvent4("live_video_reactions");
}
