/*
 * Pairs a story node with whether its header is shown; both fields are fixed once the entry is
 * built.
 */
package app.livingroom;

public class FeedUnitEntry {
    public final GraphStoryNode node;
    public final boolean showHeader;

    public FeedUnitEntry(GraphStoryNode node, boolean showHeader) {
        this.node = node;
        this.showHeader = showHeader;
    }
}
