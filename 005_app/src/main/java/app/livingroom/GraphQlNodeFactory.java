package app.livingroom;

import java.util.LinkedHashMap;

/**
 * Makes empty JSON object nodes, whose fields keep the order they are put in.
 */
public final class GraphQlNodeFactory {
    public GraphQlObjectNode create() {
        return new GraphQlObjectNode(new LinkedHashMap<>());
    }
}
