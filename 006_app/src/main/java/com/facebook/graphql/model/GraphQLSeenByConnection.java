/*
 * Wraps one page of a seen-by connection held in a native tree: an int field, a list of actors and
 * page info. copyModel2 rebuilds a copy through a model builder and a tree builder, while flatten
 * writes the same three fields into a three-slot buffer table in the slot order the getters read.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

public final class GraphQLSeenByConnection extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLSeenByConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    // Copies the fields into a builder, then rebuilds a new tree-backed model from it.
    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(134427629, ((HybridData) this).isValid() ? this : null);
        // The int has no getter, so it is read directly by key 94851343 and slot 0, the same way
        // flatten reads it.
        builder.setIntField(((BaseModelWithTree) this).getInt(94851343, 0), 9);
        builder.setTreeList(getActors(), 14);
        builder.setPageInfo(getPageInfo());
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = ((ModelBuilder) builder).mFromTree;
        TreeBuilder treeBuilder;
        // A builder holding a source tree gets a tree builder created from that tree; otherwise
        // prepareForBuild runs and a plain builder is made under the type name.
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SeenByConnection", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            ((ModelBuilder) builder).prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SeenByConnection");
        }
        ((ModelBuilder) builder).writeInt(treeBuilder, 94851343);
        ((ModelBuilder) builder).writeModelList(treeBuilder, 104993457);
        ((ModelBuilder) builder).writeModel(treeBuilder, 883555422);
        // Unlike the poll unit, this model has no extras to carry over, so the tree builder's
        // result is returned as is.
        return (GraphQLSeenByConnection) treeBuilder.getResult(GraphQLSeenByConnection.class, 134427629);
    }

    public final GraphQLPageInfo getPageInfo() {
        return (GraphQLPageInfo) getTree2(883555422, GraphQLPageInfo.class, -1245223050, 2);
    }

    public final ImmutableList getActors() {
        return ((BaseModelWithTree) this).getTreeListByClass(104993457, GraphQLActor.class, 482887193, 1);
    }

    // Writes each field into its numbered slot of the buffer and returns the object's offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        int result = 0;
        if (this != null) {
            // The actors list and page info go into the buffer before startObject, so only their
            // offsets are added to slots 1 and 2.
            int actorsOffset = OffsetWriter.flattenModelList(bufferBuilder, getActors());
            int offset = OffsetWriter.flattenModel(bufferBuilder, getPageInfo());
            bufferBuilder.startObject(3);
            // 0 is passed as the int's default value.
            bufferBuilder.addInt(0, ((BaseModelWithTree) this).getInt(94851343, 0), 0);
            bufferBuilder.addOffset(1, actorsOffset);
            bufferBuilder.addOffset(2, offset);
            result = bufferBuilder.endObject();
        }
        return result;
    }

    @Override
    public final String getTypeName() {
        return "SeenByConnection";
    }
}
