package app.livingroom;

/**
 * Logs the dating profile screen (8960): each change of the profile shown, once per profile id,
 * and whether the screen is in front.
 */
public final class ProfileAnalyticsLogger {
    private final AnalyticsLogger analyticsLogger;
    /** The id of the profile logged last; null logs the next profile as a change. */
    public String loggedProfileId;
    public Integer visibilityState = VisibilityState2.ACTIVE;

    public ProfileAnalyticsLogger(InjectorLike injector) {
        this.analyticsLogger = com.facebook.analytics.AnalyticsClientModule.A00(injector);
    }

    public static void setVisibilityState(ProfileAnalyticsLogger logger, Integer visibilityState) {
        logger.visibilityState = visibilityState;
    }

    public final void logProfileChange(String profileId, String entryPoint) {
        if (profileId == null || profileId.equals(this.loggedProfileId)) {
            return;
        }
        this.loggedProfileId = profileId;
        AnalyticsEvent event = new AnalyticsEvent("gemstone_profile_change");
        event.put("profile_id", profileId);
        event.put("entry_point", entryPoint);
        this.analyticsLogger.logEvent(event);
    }
}
