/*
 * Labels passed to fetchController.execute to name which report-flow request is being run.
 */
package app.livingroom;

public enum ReportRequestType {
    FETCH_METADATA, METADATA_REPORT,
    FETCH_ADDITIONAL_DATA, ADDITIONAL_DATA_REPORT,
    FETCH_REPORT_CONFIRMATION_PROMPT, FETCH_FRX_NT_PROMPT,
    LOG_UNSUBMITTED_FEEDBACK,
    FETCH_NT_FRX_DISMISS_SURVEY
}
