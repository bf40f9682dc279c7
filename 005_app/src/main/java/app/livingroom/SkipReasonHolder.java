package app.livingroom;

/**
 * Why a survey was not shown.
 */
public enum SkipReasonHolder {
    CONTROL_GROUP,
    IS_COMMENTING,
    TIME_SPENT_INSUFFICIENT,
}
