package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/** The activity (feeling, doing) a post or place is tagged with, read from its tree. */
public final class GraphQLInlineActivity extends BaseModelWithTree implements TypedModel {
    public GraphQLInlineActivity(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLInlineActivity(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(getClass(), typeTag);
    }

    @Override
    public final String getTypeName() {
        return "InlineActivity";
    }

    public final int flatten(BufferBuilder builder) {
        // No field of the activity is read at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }
}
