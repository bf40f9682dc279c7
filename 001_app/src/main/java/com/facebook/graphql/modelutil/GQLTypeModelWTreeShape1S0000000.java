package com.facebook.graphql.modelutil;

import app.livingroom.ModelExtras;
import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.TypedModel;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A tree-backed model that stands for many record shapes, the shape chosen by its type tag. Its
 * fields are read through the tree by key; copies are made through the tree.
 */
public class GQLTypeModelWTreeShape1S0000000 extends BaseModelWithTree implements TypedModel {

    public ModelExtras extras;

    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }
    public GQLTypeModelWTreeShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public BaseModelWithTree copyModel2() {
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(((Object) this).getClass(), typeTag);
    }

    /** The string field under key; the key stands for its slot too. */
    public final String AJK(int key) {
        return getString(key, key);
    }

    public final String getStringProperty(int key) {
        return AJK(key);
    }

    public final int AHQ(int key) {
        return getInt(key, key);
    }

    public final int getIntField(int key) {
        return getInt(key, key);
    }

    /** The unit's feed fields, read by the keys the builder writes them under. */
    public final String getStableId() {
        return getStringValue(-433489160);
    }

    public final String getSecondaryId() {
        return getStringValue(-1840544998);
    }

    public final long getTimestamp() {
        return getTimeValue(571038893);
    }

    public final String getDescription() {
        return getStringValue(1270488759);
    }

    /** Positional fields, read by index as GraphQLModel reads them. */
    public final ImmutableList getTreeListAt(int index) {
        return getEdges(index);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTreeAt(int index) {
        return getNode(index);
    }

    public final String getStringAt(int index) {
        return getStringValue(index);
    }

    public final ImmutableList getEdges(int index) {
        Object value = getField(index);
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final GQLTypeModelWTreeShape1S0000000 getNode(int index) {
        return getTree(index, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public final String getNodeId(int index) {
        return getStringValue(index);
    }

    public final Object getReactionType(int index) {
        return getField(index);
    }

    public int flatten(BufferBuilder builder) {
        // The code holds no shape's fields at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }
}
