/*
 * Enumerates the view types used for page event lists. The constants carry no data beyond their
 * names and ordinals.
 */
package app.livingroom;

public enum PageEventViewType {
    BUFFER_VIEW,
    TOUCH_VIEW_DELEGATE,
    CREATE_EVENT,
    TOUR_VIDEO,
    TOUR_PHOTO,
    TOUR_INFO,
    TOUR_CTA,
    TOUR_DESCRIPTION,
    TOUR_MAP,
    SECTION_GAP,
    EVENT_ROW,
    EVENT_ROW_NEARBY,
    EVENT_ROW_NON_NEARBY,
    SECTION_HEADER,
    SECTION_HEADER_NEARBY,
    SECTION_EMPTY,
    SECTION_FOOTER,
    EVENT_MULTI_EVENTS_DRAFT_HEADER,
    EVENT_MULTI_EVENTS_PHOTO,
    EVENT_MULTI_EVENTS_VIDEO,
    EVENT_MULTI_EVENTS_FOOTER,
    EVENT_MULTI_EVENTS_CONTEXT_ROW,
    EVENT_MULTI_EVENTS_SOCIAL_CONTEXT;

    /**
     * Computed once from values(); with the constants above it is 23.
     */
    public static final int VALUE_COUNT = values().length;
}
