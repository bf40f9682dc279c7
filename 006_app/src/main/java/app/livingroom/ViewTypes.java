/*
 * Table mapping adapter view type indexes to the values that MemberListViewBinder switches on.
 */
package app.livingroom;

public final class ViewTypes {
    public static final Integer[] VIEW_TYPES = VisibilityState2.values(5);
}
