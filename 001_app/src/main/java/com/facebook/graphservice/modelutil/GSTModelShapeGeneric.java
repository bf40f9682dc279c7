package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A GraphQL model shape read generically, by field position.
 */
public class GSTModelShapeGeneric extends GSTModelShape1S0000000 {
    public GSTModelShapeGeneric(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** True when model is a node of the type with the given tag. */
    public static boolean hasTag(Object model, int typeTag) {
        return model instanceof TreeJNI && ((TreeJNI) model).isOfType(typeTag);
    }

    /** The url of a node (key: the hash of "url"); null when it has none. */
    public static String getUrl(app.livingroom.TreeModel model) {
        return model == null ? null : model.getString("url".hashCode());
    }

    public static String getStringValue(Object model, int index) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getStringValue(index) : null;
    }

    public static boolean getBooleanValue(Object model, int index) {
        return model instanceof TreeJNI && ((TreeJNI) model).getBooleanValue(index);
    }

    @Override
    public GSTModelShapeGeneric getTreeField(int index) {
        return getTree(index, GSTModelShapeGeneric.class, 0);
    }

    @Override
    public GSTModelShapeGeneric getModelValue(int index) {
        return getTreeField(index);
    }
}
