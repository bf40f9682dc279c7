/*
 * Immutable row input holding one feed node plus a title and cursor; the slice functions shown
 * pass null for both.
 */
package app.livingroom;

public final class FeedEdge extends RowKindBase {

    public final Object node;
    public final CharSequence title;
    public final String cursor;

    public FeedEdge(final Object node, final CharSequence title, final String cursor) {
        this.node = node;
        this.title = title;
        this.cursor = cursor;
    }

}
