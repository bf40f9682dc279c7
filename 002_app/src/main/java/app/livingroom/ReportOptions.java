package app.livingroom;

/**
 * What a bug report is sent with besides its text: the app's logs and the screenshots.
 */
public final class ReportOptions {
    public final boolean includeLogs;
    public final boolean includeScreenshots;

    public ReportOptions(boolean includeLogs, boolean includeScreenshots) {
        this.includeLogs = includeLogs;
        this.includeScreenshots = includeScreenshots;
    }
}
