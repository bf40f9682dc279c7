package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLNode3;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A model shape read from a tree merged from several responses, its fields read by position.
 */
public class GSTMergedModel extends GSTModelShape1S0000000 implements GraphQLNode3 {
    public GSTMergedModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** True when model is a node of the type with the given tag. */
    public static boolean hasTypeTag(Object model, int typeTag) {
        return model instanceof TreeJNI && ((TreeJNI) model).isOfType(typeTag);
    }

    public final long getLongAt(int index) {
        return getTimeValue(index);
    }

    @Override
    public final GSTMergedModel getTreeAt(int index) {
        return getTree(index, GSTMergedModel.class, 0);
    }

    public final ImmutableList getTreeListAt(int index) {
        return A8g(index);
    }

    public final ImmutableList getEntitiesAt(int index) {
        return A8g(index);
    }

    /** The text of a merged TextWithEntities node, under the same key GraphQLTextWithEntities reads. */
    public final String getText() {
        return getStringValue(3556653);
    }
}
