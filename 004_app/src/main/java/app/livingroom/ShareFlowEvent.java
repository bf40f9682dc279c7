package app.livingroom;

/**
 * The steps of a share flow that its logger records.
 */
public enum ShareFlowEvent {
    FLOW_START,
    SHARE_SUCCESS,
    DONE_BUTTON_CLICK,
    FLOW_END_WITH_SHARE,
    FLOW_END_WITHOUT_SHARE
}
