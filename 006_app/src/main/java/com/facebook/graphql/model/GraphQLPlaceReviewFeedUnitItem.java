/*
 * Represents one place review item in a feed as a tree-backed model that can be copied, flattened
 * into a buffer, and asked for tracking codes. copyModel2 gathers the six fields into a builder,
 * then moves them by key into a tree builder from the service factory and returns that tree's
 * result. A ModelExtras object travels alongside the tree data: it is created on first request and
 * cloned onto each copy by hand. flatten writes the same six fields in slot order.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLPlaceReviewFeedUnitItem extends BaseModelWithTree implements FeedUnitMarker, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Null until getExtras runs; copyModel2 sets it on the copy directly.
     */
    public ModelExtras extras = null;

    public GraphQLPlaceReviewFeedUnitItem(int typeId, int[] fields) {
        super(typeId, fields);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builderClone = new GQLTypeModelMBuilderShapeCommon(-1556915275, isValid() ? this : null);
        builderClone.setTextField(getString2(-433489160, 0), 1);
        builderClone.setTextField(getString2(33847702, 1), 4);
        builderClone.setModel(-309425751, getPlace());
        builderClone.setBodyText((GraphQLTextWithEntities) getTree2(-579214461, GraphQLTextWithEntities.class, -618821372, 3), 5);
        builderClone.setModel(-69010375, (GraphQLImage) getTree2(-69010375, GraphQLImage.class, -1101815724, 4));
        builderClone.setTextField(getReviewText(), 12);
        // getExtras is called on the source, so copying creates an empty ModelExtras on it if it
        // had none. The copy gets a clone, not the same object.
        builderClone.extras = (ModelExtras) getExtras().clone();
        builderClone.markComplete();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        // Reuse the source tree as the base when there is one, else start a fresh tree
        TreeJNI fromTree = builderClone.mFromTree;
        TreeBuilder treeBuilder;
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PlaceReviewFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // Only a builder with no source tree is prepared before its fields are copied into a
            // fresh tree.
            builderClone.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PlaceReviewFeedUnitItem");
        }
        // Fields move by key, not slot. Key 1270488759 is the one getReviewText reads at slot 5.
        builderClone.copyStringFieldTo(treeBuilder, -433489160);
        builderClone.copyStringFieldTo(treeBuilder, 33847702);
        builderClone.copyTreeFieldTo(treeBuilder, -309425751);
        builderClone.copyTreeFieldTo(treeBuilder, -579214461);
        builderClone.copyTreeFieldTo(treeBuilder, -69010375);
        builderClone.copyStringFieldTo(treeBuilder, 1270488759);
        // The result is requested with this model's type id, the same id the builder was created
        // with.
        GraphQLPlaceReviewFeedUnitItem result = (GraphQLPlaceReviewFeedUnitItem) treeBuilder.getResult(GraphQLPlaceReviewFeedUnitItem.class,
                -1556915275);
        // Extras are not among the fields copied into the tree, so the clone held by builderClone
        // is attached to the result here.
        result.extras = (ModelExtras) builderClone.extras;
        return result;
    }

    public final GraphQLPage getPlace() {
        return (GraphQLPage) getTree2(-309425751, GraphQLPage.class, 423427227, 2);
    }

    @Override
    public final String getTypeName() {
        // Fixed string, matching the name passed to newTreeBuilder in copyModel2.
        return "PlaceReviewFeedUnitItem";
    }

    public final int flatten(BufferBuilder bt) {
        if (this == null) {
            return 0;
        }
        int string0Offset = bt.writeString(getString2(-433489160, 0));
        int string1Offset = bt.writeString(getString2(33847702, 1));
        int placeOffset = OffsetWriter.writeOffset(bt, getPlace());
        int textOffset = OffsetWriter.writeOffset(bt, (GraphQLTextWithEntities) getTree2(-579214461, GraphQLTextWithEntities.class, -618821372, 3));
        int imageOffset = OffsetWriter.writeOffset(bt, (GraphQLImage) getTree2(-69010375, GraphQLImage.class, -1101815724, 4));
        int reviewTextOffset = bt.writeString(getReviewText());
        // Six slots, one per field, each added as an offset written above.
        bt.startTable(6);
        bt.addOffset(0, string0Offset);
        bt.addOffset(1, string1Offset);
        bt.addOffset(2, placeOffset);
        bt.addOffset(3, textOffset);
        bt.addOffset(4, imageOffset);
        bt.addOffset(5, reviewTextOffset);
        return bt.endTable();
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getReviewText() {
        return getString2(1270488759, 5);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Builds tracking codes from this item through the feed story helper.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }
}
