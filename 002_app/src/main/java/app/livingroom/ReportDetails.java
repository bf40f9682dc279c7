/*
 * Carries the report type, the target id and name, a source label and a logger for one report.
 */
package app.livingroom;

public final class ReportDetails {
    public String reportType;
    public String targetId;
    public String targetName;
    public String sourceLabel;
    public ReportLogger logger;

    public ReportDetails(String str, String str2, String str3, String str4, ReportLogger reportLogger) {
        this.reportType = str;
        this.targetId = str2;
        this.targetName = str3;
        // A null source label is stored as "unknown", so sourceLabel is not null right after
        // construction.
        if (str4 == null) {
            this.sourceLabel = "unknown";
        } else {
            this.sourceLabel = str4;
        }
        this.logger = reportLogger;
    }
}
