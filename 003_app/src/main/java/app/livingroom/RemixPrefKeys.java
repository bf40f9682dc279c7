package app.livingroom;

/**
 * Preference keys of the survey platform's Remix surveys: whether Remix surveys are on, and the
 * integration points that showed a survey last, newest first and comma separated.
 */
public final class RemixPrefKeys {
    public static final PrefKey2 ENABLED = PrefKeyFactory.ROOT.extend("survey_platform/remix/enabled");
    public static final PrefKey2 RECENT_INTEGRATION_POINTS =
            PrefKeyFactory.ROOT.extend("survey_platform/remix/recent_integration_points");

    private RemixPrefKeys() {
    }
}
