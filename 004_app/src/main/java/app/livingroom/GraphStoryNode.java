/*
 * Holds one GraphStoryTree, fixed at construction, and returns it from getTree.
 */
package app.livingroom;

public class GraphStoryNode {
    public final GraphStoryTree tree;

    public GraphStoryNode(GraphStoryTree tree) {
        this.tree = tree;
    }

    public GraphStoryTree getTree() {
        return tree;
    }
}
