/*
 * Models a tree-backed feed unit whose id, title, sort key, subtitle, tracking code, target model
 * and body text are read by key and slot index. copyModel2 copies those values into a common shape
 * builder and replays them by key into a tree builder, layered on the source tree when one exists,
 * then hands the cloned extras to the result. flatten writes the same values into a ten-slot
 * buffer object. Items and the current index come from FeedUnitHelper and CountHelper, not from a
 * slot of this model.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class GraphQLPageStoriesYouMissedFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first creates it; copyModel2 gives each copy the clone taken from
     * this model's extras.
     */
    public ModelExtras extras = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-948301888, isValid() ? this : null);
        builder.setTextField(getFeedUnitId(), 1);
        builder.setTextField(getFeedUnitTitle(), 3);
        builder.setLongField(getSortKey(), 1);
        builder.setTextField(getString2(1949247774, 3), 7);
        builder.setTextField(getSubtitle(), 8);
        builder.setModel(-1389598045, getTargetModel());
        builder.setTextField(getString2(457799218, 7), 9);
        builder.setBodyText(getBodyTextWithEntities(), 9);
        builder.setTextField(getTrackingCode(), 12);
        // Going through getExtras rather than the field means clone never runs on null.
        builder.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs before mFromTree is read below.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (treeJNI != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PageStoriesYouMissedFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // prepareForBuild is called only on the fresh-tree path.
            builder.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PageStoriesYouMissedFeedUnit");
        }
        // Each write uses the key of the getter whose value was set above, in the same order, so a
        // new field needs both a setter call and a write call.
        builder.writeString(newTreeBuilder, -433489160);
        builder.writeString(newTreeBuilder, -1840544998);
        builder.writeLong(newTreeBuilder, 571038893);
        builder.writeString(newTreeBuilder, 1949247774);
        builder.writeString(newTreeBuilder, 494463728);
        builder.writeModel(newTreeBuilder, -1389598045);
        builder.writeString(newTreeBuilder, 457799218);
        builder.writeModel(newTreeBuilder, 110371416);
        builder.writeString(newTreeBuilder, 1270488759);
        // getResult gets the same type number the builder was created with.
        GraphQLPageStoriesYouMissedFeedUnit result = (GraphQLPageStoriesYouMissedFeedUnit) newTreeBuilder.getResult(GraphQLPageStoriesYouMissedFeedUnit.class, -948301888);
        // Extras are assigned after getResult, reusing the clone the builder holds.
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    public final GraphQLTextWithEntities getBodyTextWithEntities() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTargetModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1389598045, GQLTypeModelWTreeShape1S0000000.class, -1943211501, 6);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            int writeString = bufferBuilder.writeString(getFeedUnitId());
            int writeString2 = bufferBuilder.writeString(getFeedUnitTitle());
            int writeString3 = bufferBuilder.writeString(getString2(1949247774, 3));
            int writeString4 = bufferBuilder.writeString(getSubtitle());
            // Nested models go through OffsetWriter and, like the strings, are written before
            // startObject so only their offsets are kept.
            int writeModel = OffsetWriter.writeModel(bufferBuilder, getTargetModel());
            int writeString5 = bufferBuilder.writeString(getString2(457799218, 7));
            int writeModel2 = OffsetWriter.writeModel(bufferBuilder, getBodyTextWithEntities());
            int writeString6 = bufferBuilder.writeString(getTrackingCode());
            // Ten slots are declared but slot 5 is never filled; the nine values use 0 to 4 and 6
            // to 9, each matching the getter's index, e.g. getTargetModel reads index 6 and is
            // added at 6.
            bufferBuilder.startObject(10);
            bufferBuilder.addOffset(0, writeString);
            bufferBuilder.addOffset(1, writeString2);
            // The sort key is stored inline rather than by offset, with 0L passed as its default.
            bufferBuilder.addLongField(2, getSortKey(), 0L);
            bufferBuilder.addOffset(3, writeString3);
            bufferBuilder.addOffset(4, writeString4);
            bufferBuilder.addOffset(6, writeModel);
            bufferBuilder.addOffset(7, writeString5);
            bufferBuilder.addOffset(8, writeModel2);
            bufferBuilder.addOffset(9, writeString6);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getFeedUnitId() {
        return getString2(-433489160, 0);
    }

    public final String getFeedUnitTitle() {
        return getString2(-1840544998, 1);
    }

    public final String getCurrentItemText() {
        // Requires getCurrentIndex() to be below the size of the fetched list, or get throws.
        return TreeJNI.getStringValue(FeedUnitHelper.fetchItems(this).get(getCurrentIndex()), -1170385640);
    }

    public final GraphQLTextWithEntities getHeaderText() {
        // Header text here is the body text at slot 8, not a separate field.
        return getBodyTextWithEntities();
    }

    public final long getSortKey() {
        return getLong(571038893, 2);
    }

    @Override
    public final List getItems() {
        // getCurrentItemText indexes this same helper-fetched list.
        return FeedUnitHelper.fetchItems(this);
    }

    public final String getSubtitle() {
        return getString2(494463728, 4);
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means getExtras never returns null.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final Integer getPosition() {
        return RankHelper.rankOf(this);
    }

    public final String getTrackingCode() {
        return getString2(1270488759, 9);
    }

    public final int getCurrentIndex() {
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final void setSortKey(long j) {
        // Uses the key getSortKey passes to getLong; copyModel2 and flatten both take the sort key
        // through getSortKey.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name passed to newTreeBuilder in copyModel2.
        return "PageStoriesYouMissedFeedUnit";
    }

    public GraphQLPageStoriesYouMissedFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }
}
