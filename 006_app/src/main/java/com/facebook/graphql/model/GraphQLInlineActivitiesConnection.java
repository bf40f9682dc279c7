/*
 * Wraps a list of inline activity models as a tree-backed connection that can be copied or
 * flattened into a buffer. getNodes reads the list from slot 0 of the tree. copyModel2 builds a
 * copy from that list, and flatten writes the list as the only field of a buffer object.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Connection model of a story's or photo's inline activities (what the author is doing or
 * feeling): the activity nodes in slot 0.
 */
public final class GraphQLInlineActivitiesConnection extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLInlineActivitiesConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShape0S0000000 builder = GQLTypeModelMBuilderShape0S0000000.from(this);
        builder.setTreeList("nodes", getNodes());
        return (GraphQLInlineActivitiesConnection) builder.getResult(GraphQLInlineActivitiesConnection.class, 1292144731);
    }

    public final ImmutableList getNodes() {
        return ((BaseModelWithTree) this).getTreeListByClass(104993457, GraphQLInlineActivity.class, 826394684, 0);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        // The node list is written before the object is started. Its offset then goes into field
        // 0, the same slot index that getNodes passes.
        int nodesOffset = OffsetWriter.flattenModelList(bufferBuilder, getNodes());
        bufferBuilder.startObject(1);
        bufferBuilder.addOffset(0, nodesOffset);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getTypeName() {
        return "InlineActivitiesConnection";
    }
}
