package app.livingroom;

/**
 * Where the member-block dialog was opened from; it picks the dialog's texts. The dialog switches
 * on the ordinal, so the order stands.
 */
public enum SpamCleanerEntryPoint {
    MEMBER_LIST,
    GROUP_FEED_STORY,
    MEMBER_REQUEST_QUEUE,
    CONTENT_REPORTING_QUEUE_REPORTED_DEAULT_CONTENT,
    PENDING_POST_QUEUE,
    CONTENT_REPORTING_QUEUE_REPORTED_COMMENT,
    CONTENT_REPORTING_QUEUE_REPORTED_POST,
    CONTENT_REPORTING_QUEUE_REPORTED_POLL_OPTION,
    KEYWORD_ALERT_QUEUE
}
