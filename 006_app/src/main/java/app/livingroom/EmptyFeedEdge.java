/*
 * A row item kind that carries no data beyond RowKindBase.
 */
package app.livingroom;

public final class EmptyFeedEdge extends RowKindBase {

    public EmptyFeedEdge() {
    }
}
