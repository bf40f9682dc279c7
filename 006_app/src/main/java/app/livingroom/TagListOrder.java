/*
 * Ordering of tag suggestions: RECENT adds a header row, and TRADITIONAL selects the comma-joined
 * address format.
 */
package app.livingroom;

public enum TagListOrder {
    TRADITIONAL,
    RECENT
}
