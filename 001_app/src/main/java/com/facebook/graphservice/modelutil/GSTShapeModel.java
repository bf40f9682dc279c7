package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A GraphQL model shape; its static readers reach a field of a node nested under a model.
 */
public class GSTShapeModel extends GSTModelShape1S0000000 {
    public GSTShapeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    private static TreeJNI child(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key) : null;
    }

    /** The string at index of the node that model holds under key, or null. */
    public static String readStringField(Object model, int key, int typeTag, int index) {
        TreeJNI child = child(model, key);
        return child == null ? null : child.getStringValue(index);
    }

    public static boolean readBooleanField(Object model, int key, int typeTag, int index) {
        TreeJNI child = child(model, key);
        return child != null && child.getBooleanValue(index);
    }
}
