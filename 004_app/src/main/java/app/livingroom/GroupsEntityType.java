/*
 * Lists three kinds of group entity: events, places and lists.
 */
package app.livingroom;

public enum GroupsEntityType {
    EVENTS,
    PLACES,
    LISTS
}
