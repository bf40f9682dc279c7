/*
 * Pairs a feed unit with whether it is shown expanded; both fields are fixed once constructed.
 */
package app.livingroom;

public class ExpandableStoryEntry {
    public final com.facebook.graphql.model.FeedUnit unit;
    public final boolean expanded;

    public ExpandableStoryEntry(com.facebook.graphql.model.FeedUnit unit, boolean expanded) {
        this.unit = unit;
        this.expanded = expanded;
    }
}
