/*
 * Models the connection object that the feed unit's getUsersConnection returns: a list of edge
 * models, a page-info tree and an int under key 94851343, each read from the tree by key and slot.
 * copyModel2 loads these three fields into a shape builder and writes them into a TreeBuilder from
 * the shared factory. flatten packs the same three fields into a three-slot BufferBuilder object.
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
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection(int i, int[] is) {
        super(i, is);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // An invalid model is not passed to the builder as a source. The indices 9 and 23 are
        // builder-side and unrelated to the slots 0 to 2 read here; setPageInfo takes no index.
        GQLTypeModelMBuilderShape0S0000000 gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-1910507502, isValid() ? this : null);
        gQLTypeModelMBuilderShape0S0000000.setIntValue(getInt(94851343, 2), 9);
        gQLTypeModelMBuilderShape0S0000000.setEdgeList(getEdges(), 23);
        gQLTypeModelMBuilderShape0S0000000.setPageInfo(getPageInfo());
        ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            // The writes that follow must use the same keys the getters read: 94851343 for the
            // int, 96356950 for the edges and 883555422 for the page info.
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection");
        }
        ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).writeInt(treeBuilder, 94851343);
        ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).writeModelList(treeBuilder, 96356950);
        ((ModelBuilder) gQLTypeModelMBuilderShape0S0000000).writeModel(treeBuilder, 883555422);
        // The type id -1910507502 matches the one the builder was created with and the one the
        // feed unit passes to getTree when reading this connection; this model has no extras, so
        // nothing else is carried over.
        return (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection) treeBuilder.getResult(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection.class, -1910507502);
    }

    public final GraphQLPageInfo getPageInfo() {
        return (GraphQLPageInfo) getTree(883555422, GraphQLPageInfo.class, -1245223050, 1);
    }

    public final ImmutableList getEdges() {
        // Edges are read as a list of shape models from slot 0, which is why flatten writes them
        // with writeListOffset instead of writeOffset.
        return getTreeListByClass(96356950, GQLTypeModelWTreeShape1S0100000.class, 1158192247, 0);
    }

    /**
     * The edge list and page-info offsets are created before startObject(3). Slots 0, 1 and 2
     * match the read slots of the edges, the page info and the int, and the int is added inline
     * without an offset.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            int writeListOffset = OffsetWriter.writeListOffset(bufferBuilder, getEdges());
            int writeOffset = OffsetWriter.writeOffset(bufferBuilder, getPageInfo());
            bufferBuilder.startObject(3);
            bufferBuilder.addOffset(0, writeListOffset);
            bufferBuilder.addOffset(1, writeOffset);
            bufferBuilder.addInt(2, getInt(94851343, 2), 0);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return "PaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection";
    }
}
