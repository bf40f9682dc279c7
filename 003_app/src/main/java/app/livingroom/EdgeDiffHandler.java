/*
 * Callback given a position and an edge, returning a boolean.
 */
package app.livingroom;

public interface EdgeDiffHandler {

    public boolean handleEdgeDiff(int position, Object edge);
}
