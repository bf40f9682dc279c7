package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;

import com.facebook.graphql.model.FeedUnit;

/**
 * A feed unit the client builds itself from a model builder, of the type the builder was made for
 * (the no-content unit the feed shows when a load brings no stories), with the builder's extras.
 */
public final class GraphQLBuiltTreeModel extends BaseModelWithTree implements FeedUnit {
    public final int typeTag;
    public ModelExtras treeCache;

    public GraphQLBuiltTreeModel(int typeTag, ModelBuilder modelBuilder) {
        super(typeTag, modelBuilder);
        this.typeTag = typeTag;
    }

    /** The unit holds no field a copy could change, so it stands for its own copy. */
    @Override
    public final BaseModelWithTree copyModel2() {
        return this;
    }

    /** The unit carries no field of its own, so it flattens to an empty object. */
    @Override
    public final int flatten(BufferBuilder bufferBuilder) {
        bufferBuilder.startObject(0);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getTypeName() {
        return "NoContentFeedUnit";
    }
}
