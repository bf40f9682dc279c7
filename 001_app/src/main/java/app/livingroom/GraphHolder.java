/*
 * A mutable slot for one processing graph.
 */
package app.livingroom;

public final class GraphHolder {
    public ProcessingGraph graph;

    public GraphHolder(ProcessingGraph graph) {
        this.graph = graph;
    }
}
