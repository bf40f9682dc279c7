/*
 * Holds one page of the home feed: its edges, page info, story group and an id string, read from
 * slots 2, 5, 6 and 1 of a flat table. copyModel2 rebuilds the page through
 * GQLTypeModelMBuilderShapeCommon, flatten writes those four fields into a nine-slot table, and
 * toString prints the edge count, the page info's cursors and flags, and the id.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

public final class GraphQLFeedHomeStories extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        // Seeds the builder with this model only when isValid() holds, otherwise with null; the
        // builder numbers 72, 23 and 21 are its own and differ from the table slots 1, 2 and 6
        // that the getters read.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-858452281, isValid() ? this : null);
        builder.setString(getString2(-1840544998, 1), 72);
        builder.setList(getEdges(), 23);
        builder.setPageInfo(getPageInfo());
        builder.setTree(getStoryGroup(), 21);
        // prepareBuild comes after every setter and before buildFeedHomeStories.
        builder.prepareBuild();
        return builder.buildFeedHomeStories();
    }

    public final GraphQLPageInfo getPageInfo() {
        return (GraphQLPageInfo) getTree2(883555422, GraphQLPageInfo.class, -1245223050, 5);
    }

    public final GQLTypeModelWTreeShape getStoryGroup() {
        return (GQLTypeModelWTreeShape) getTree2(214978760, GQLTypeModelWTreeShape.class, 54511150, 6);
    }

    /** What the server says of this page as a whole, under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape getResultStatus() {
        return (GQLTypeModelWTreeShape) getTree2("result_status".hashCode(), GQLTypeModelWTreeShape.class, "FeedResultStatus".hashCode(), 7);
    }

    public final ImmutableList getEdges() {
        // Edges in slot 2 as GraphQLFeedUnitEdge items; toString calls size() on this list
        // directly.
        return getTreeListByClass(96356950, GraphQLFeedUnitEdge.class, -1618873356, 2);
    }

    @Override
    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // All four offsets are made before startTable, then added by slot.
        int idOffset = builder.createString(getString2(-1840544998, 1));
        int edgesOffset = OffsetWriter.writeModelList(builder, getEdges());
        int pageInfoOffset = OffsetWriter.writeModel(builder, getPageInfo());
        int storyGroupOffset = OffsetWriter.writeModel(builder, getStoryGroup());
        // Nine slots, 0 to 8; only 1, 2, 5 and 6 are written.
        builder.startTable(9);
        builder.addOffset(1, idOffset);
        builder.addOffset(2, edgesOffset);
        builder.addOffset(5, pageInfoOffset);
        builder.addOffset(6, storyGroupOffset);
        return builder.endTable();
    }

    @Override
    public final String getTypeName() {
        return StringConstants3.constantString(151);
    }

    @Override
    public final String toString() {
        String str;
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(GraphQLFeedHomeStories.class);
        // A page of 10 edges prints size=10, then pi as a nested summary of the page info, then di
        // as the slot 1 string.
        stringHelper.add("size", getEdges().size());
        GraphQLPageInfo pageInfo = getPageInfo();
        // A missing page info prints as the text null instead of a nested summary.
        if (pageInfo == null) {
            str = "null";
        } else {
            MoreObjects.ToStringHelper stringHelper2 = MoreObjects.toStringHelper(pageInfo);
            stringHelper2.add("startCursor", pageInfo.getStartCursor());
            stringHelper2.add("endCursor", pageInfo.getEndCursor());
            stringHelper2.add("hasPreviousPage", pageInfo.hasPreviousPage());
            stringHelper2.add("hasNextPage", pageInfo.hasNextPage());
            str = stringHelper2.toString();
        }
        stringHelper.add("pi", str);
        stringHelper.add("di", getString2(-1840544998, 1));
        return stringHelper.toString();
    }

    public GraphQLFeedHomeStories(int i, ModelBuilder builder) {
        super(i, builder);
    }

    public GraphQLFeedHomeStories(int i, int[] data) {
        super(i, data);
    }
}
