package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A node model whose fields are read by their index in the node's shape: the model or tree there,
 * as it was stored.
 */
public class GSTNodeModel extends GSTModel {
    public GSTNodeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final Object getModelField(int index) {
        return getField(index);
    }

    public final Object getTreeField(int index) {
        return getField(index);
    }

    /** The node's playable duration in seconds (playable_duration); 0 when unset or for no node. */
    public static int getPlayableDuration(Object node) {
        return TreeJNI.getIntValue(node, "playable_duration".hashCode());
    }
}
