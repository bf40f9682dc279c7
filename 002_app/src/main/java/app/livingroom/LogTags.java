package app.livingroom;

/** The tags the app's log lines are filed under. */
public final class LogTags {
    public static final String SHARED_PREFS = "SharedPrefs";

    private LogTags() {
    }
}
