package app.livingroom;

/**
 * Listener of a BugReportExtraDataHolder: every extra data update is written into the draft of
 * the report being made.
 */
public final class ReportHolder {
    public final BugReportState holder;

    public ReportHolder(BugReportState holder) {
        this.holder = holder;
    }
}
