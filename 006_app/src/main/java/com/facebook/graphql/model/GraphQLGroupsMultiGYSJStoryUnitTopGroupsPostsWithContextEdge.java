/*
 * Wraps an edge with one tree-backed field, a posts node in slot 0 read as a generic tree node.
 * flatten writes that node as the only slot of a buffer table. copyModel2 stages it on a builder
 * and writes it into a new tree typed by -74871936. Unlike the feed units in this package it keeps
 * no extras, so nothing outside the tree is carried into the copy.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLNode3;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilder;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge extends BaseModelWithTree implements GraphQLNode3, TypedModel {
    public GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (!(this == null)) {
            // The node goes into the buffer before startObject so its offset can fill slot 0.
            int postsNodeOffset = OffsetWriter.writeModel(bufferBuilder, getPostsNode());
            bufferBuilder.startObject(1);
            bufferBuilder.addOffset(0, postsNodeOffset);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    public final GQLTypeModelWTreeNode getPostsNode() {
        // Slot 0; copyModel2 writes the node back under this same first argument.
        return (GQLTypeModelWTreeNode) (Object) getTree2(3386882, GQLTypeModelWTreeNode.class, -115590905, 0);
    }

    public final GQLTypeModelWTreeNode AHP() {
        // Returns the same value as getPostsNode.
        return getPostsNode();
    }

    @Override
    public final String getTypeName() {
        return "GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge";
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The source is passed only while its HybridData is valid; the type number must match the
        // one getResult uses.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-74871936, ((HybridData) this).isValid() ? this : null);
        // Staged at builder index 157, which differs from slot 0, the slot getPostsNode reads.
        builder.setNodeField(getPostsNode(), 157);
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = ((ModelBuilder) builder).mFromTree;
        // Reuse the source tree when there is one, else start a fresh tree.
        TreeBuilder treeBuilder;
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            ((ModelBuilder) builder).prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge");
        }
        ((ModelBuilder) builder).writeModel(treeBuilder, 3386882);
        // Returned as built, with no extras to attach since this type has none.
        return (GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge) treeBuilder.getResult(GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
    }
}
