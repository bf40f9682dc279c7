package app.livingroom;

/**
 * Steps of the rapid reporting dialog. The controller switches on the ordinals, so the order
 * stays: the feedback path, the confirmation prompt, the FRX NT prompt, then the two ends.
 */
public enum DialogState {
    FETCH_FEEDBACK,
    FEEDBACK,
    SEND_REPORT,
    DONE,
    FETCH_REPORT_CONFIRMATION_PROMPT,
    REPORT_CONFIRMATION_PROMPT,
    FETCH_FRX_NT_PROMPT,
    FRX_NT_PROMPT,
    DISMISSED,
    CLOSED
}
