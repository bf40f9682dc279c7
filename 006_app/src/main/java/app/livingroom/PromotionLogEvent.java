package app.livingroom;

/**
 * The steps of the post promotion flow that are logged.
 */
public enum PromotionLogEvent {
    ENTER_FLOW_CLICK,
    EVENT_CREATE_DIALOG_OPEN,
    EVENT_CREATE_DIALOG_CONFIRM,
    EVENT_CREATE_DIALOG_DISMISS
}
