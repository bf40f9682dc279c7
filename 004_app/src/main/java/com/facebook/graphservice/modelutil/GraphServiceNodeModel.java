package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.HashMap;
import java.util.Map;

/**
 * A node model around another node, so that a node held as a plain object can be read as any
 * model: the wrapped node stands in field NODE_KEY.
 */
public class GraphServiceNodeModel extends TreeJNI {
    public static final int NODE_KEY = 1;

    public GraphServiceNodeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The model around node; a node that is no tree leaves the field empty. */
    public static GraphServiceNodeModel wrap(Object node, GraphQLServiceFactory factory) {
        Map<Integer, Object> fields = new HashMap<>();
        if (node instanceof TreeJNI) {
            fields.put(NODE_KEY, node);
        }
        GraphServiceNodeModel model = new GraphServiceNodeModel("Node".hashCode(), null);
        model.typeName = "Node";
        model.fields = fields;
        return model;
    }
}
