/*
 * Holds a page, a title text and a header model as tree fields, with a lazily created extras
 * object kept beside the tree. copyModel2 makes a new instance through a shape builder and a tree
 * builder from the service factory, and carries the extras across. flatten writes the three fields
 * into a buffer object in slots 0 to 2, the same indexes the getters pass.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * One suggested page of a paginated pages-you-may-like unit: the page, the line shown under it and
 * the sponsorship header it is logged under. Keys and type ids are those the page items use.
 */
public final class GraphQLPaginatedPagesYouMayLikeEdge extends BaseModelWithTree implements FeedUnitMarker, TypedModel {
    /**
     * Stays null until getExtras first creates it; copyModel2 sets it on the copy directly.
     */
    public ModelExtras extras = null;

    public GraphQLPaginatedPagesYouMayLikeEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // When isValid is false, null is passed to the builder instead of this model.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1417565327, isValid() ? this : null);
        builder.setModel(-309425751, getPage());
        builder.setModel(-1268977141, getTitle());
        builder.setModel(-132939024, getHeader());
        // The copy gets a clone of the extras. Calling getExtras here creates them on this model
        // if they were still null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree, the new tree builder starts from it. Otherwise the builder is
        // prepared first and a tree builder for the same type name is made.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedPagesYouMayLikeEdge", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedPagesYouMayLikeEdge");
        }
        builder.writeModel(treeBuilder, -309425751);
        builder.writeModel(treeBuilder, -1268977141);
        builder.writeModel(treeBuilder, -132939024);
        // The extras are not part of the tree, so they are set on the result after it is built.
        GraphQLPaginatedPagesYouMayLikeEdge result = (GraphQLPaginatedPagesYouMayLikeEdge) treeBuilder.getResult(GraphQLPaginatedPagesYouMayLikeEdge.class, 1417565327);
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int page = OffsetWriter.writeModel(bufferBuilder, getPage());
        int title = OffsetWriter.writeModel(bufferBuilder, getTitle());
        int header = OffsetWriter.writeModel(bufferBuilder, getHeader());
        bufferBuilder.startObject(3);
        bufferBuilder.addOffset(0, page);
        bufferBuilder.addOffset(1, title);
        bufferBuilder.addOffset(2, header);
        return bufferBuilder.endObject();
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) getTree(-309425751, GraphQLPage.class, 423427227, 0);
    }

    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) getTree(-1268977141, GraphQLTextWithEntities.class, -618821372, 1);
    }

    public final GQLTypeModelWithTree getHeader() {
        return (GQLTypeModelWithTree) getTree(-132939024, GQLTypeModelWithTree.class, 341202575, 2);
    }

    /**
     * Creates the extras on the first call and returns that same object on later calls.
     */
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final String getTypeName() {
        return "PaginatedPagesYouMayLikeEdge";
    }
}
