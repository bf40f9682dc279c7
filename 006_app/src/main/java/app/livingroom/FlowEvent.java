package app.livingroom;

/**
 * The promotion flow events logged; the entry-point renders keep their order, which the logger switches on.
 */
public enum FlowEvent {
    EVENT_RENDER_CREATE_ENTRY_POINT,
    EVENT_RENDER_EDIT_ENTRY_POINT,
    EVENT_RENDER_FAIL_ENTRY_POINT,
    EVENT_RENDER_INSIGHTS_ENTRY_POINT,
    PROMOTIONS_HUB_EVENT
}
