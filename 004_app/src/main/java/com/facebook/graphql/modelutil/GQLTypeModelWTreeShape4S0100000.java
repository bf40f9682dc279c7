package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.TypedModel;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A tree-backed feed unit model that stands for the seven unit shapes GraphQLTypeModelResolver
 * maps to it, such as the groups tab's top stories header; the shape is chosen by its type tag.
 */
public class GQLTypeModelWTreeShape4S0100000 extends BaseModelWithTree implements TypedModel {
    public GQLTypeModelWTreeShape4S0100000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** True when model is a unit of the shape with the given tag. */
    public static boolean hasTypeTag(Object model, int typeTag) {
        return GSTModel.hasTypeTag(model, typeTag);
    }

    @Override
    public BaseModelWithTree copyModel2() {
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(((Object) this).getClass(), typeTag);
    }

    @Override
    public int flatten(BufferBuilder builder) {
        // As in GQLTypeModelWTreeShape1S0000000, no shape's fields sit at a known slot, so the
        // object is empty; the fields are read from the tree.
        builder.startObject(0);
        return builder.endObject();
    }

    /** The text node (text with its entities) under key, such as the header's body text. */
    public final GSTModelShape3S0000000 AHQ(int key) {
        return ((TreeJNI) (Object) this).getTree(key, GSTModelShape3S0000000.class, 0);
    }

    /** The node under key, such as the header's attachment with its title and link. */
    public final GQLTypeModelWTreeShape1S0000000 AHR(int key) {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(key, GQLTypeModelWTreeShape1S0000000.class, 0, key);
    }

    /** The id of the unit, under a key of its own. */
    public final String getUnitId() {
        return getString("unit_id".hashCode(), "unit_id".hashCode());
    }
}
