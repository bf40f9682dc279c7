package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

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
        return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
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
