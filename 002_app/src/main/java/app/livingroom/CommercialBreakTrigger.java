package app.livingroom;

/**
 * What started a commercial break.
 */
public enum CommercialBreakTrigger {
    OPT_IN_CLICK,
    NORMAL,
    NONE
}
