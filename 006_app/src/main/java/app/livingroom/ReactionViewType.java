/*
 * Names the extra row kinds: headers, end of feed, spinner, footer and groups null state.
 */
package app.livingroom;

public enum ReactionViewType {
    VIEW_TYPE_HEADER_CONTEXT_ITEMS,
    VIEW_TYPE_HEADER_TOUCH_DELEGATE,
    VIEW_TYPE_END_OF_FEED,
    VIEW_TYPE_SPINNER,
    PAGES_SURFACE_VIEW_TYPE_FOOTER,
    PAGES_SURFACE_VIEW_TYPE_GROUPS_NULL_STATE
}
