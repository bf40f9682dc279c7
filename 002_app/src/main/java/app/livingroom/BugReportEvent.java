package app.livingroom;

/**
 * Steps of a bug report that are logged, with their event names.
 */
public enum BugReportEvent {
    BUG_REPORT_DID_ATTACH_SCREENSHOT("bug_report_did_attach_screenshot");

    public final String name;

    BugReportEvent(String name) {
        this.name = name;
    }
}
