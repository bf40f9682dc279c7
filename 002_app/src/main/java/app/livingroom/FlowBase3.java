package app.livingroom;

/** The steps of a page's call-to-action flow that are logged. */
public enum FlowBase3 {
    ENTER_FLOW
}
