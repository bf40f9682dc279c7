package app.livingroom;

/**
 * The calls to action a page offers in the camera's page CTA pager, each one a row of the primary
 * list; SEE_EVENT, SEE_JOB and SEE_OFFER also have a page of their own. PagesCtaComponent picks
 * those pages by ordinal, and reports UNKNOWN as an unknown type.
 */
public enum CtaType {
    BOOK_TRAVEL,
    CALL_NOW,
    DIRECTIONS,
    LEARN_MORE,
    SEE_EVENT,
    SEE_JOB,
    SEE_OFFER,
    SHOP_NOW,
    UNKNOWN
}
