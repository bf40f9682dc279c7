/*
 * Holds a marketplace showcase feed item in an eleven-slot layout, read by key and slot through
 * the base class. copyModel2 stages eleven fields in a GQLTypeModelMBuilderShapeCommon and writes
 * them into a tree named "ShowcaseMarketplaceFeedUnit". flatten writes the same eleven fields into
 * a BufferBuilder object. Extras are created lazily and carried over to copies; the fetch time is
 * updated through setCachedValue.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLNode3;
import app.livingroom.FeedUnitMarker;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLShowcaseListingType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The interface list is the same as the showcase feed unit's, but the fields sit in different
 * slots.
 */
public final class GraphQLShowcaseMarketplaceFeedUnit extends BaseModelWithTree implements ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, GraphQLNode3, TypedModel {
    /**
     * Null until getExtras first runs. copyModel2 forces its creation on the source.
     */
    public ModelExtras extras = null;

    public GraphQLShowcaseMarketplaceFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getCacheId() {
        // Slot 0 here, while the showcase feed unit keeps the cache id in slot 1. The key,
        // -433489160, is the same in both classes; only the slot differs.
        return getString2(-433489160, 0);
    }

    public final String getDebugInfo() {
        return getString2(-1840544998, 1);
    }

    /**
     * The hiding token is the id read from slot 6.
     */
    @Override
    public final String getHideableToken() {
        return getId();
    }

    /**
     * Slot 4. flatten stores this value inline in that same slot.
     */
    public final long getFetchTimeMs() {
        return getLong(571038893, 4);
    }

    @Override
    public final String getId() {
        return getString2(33847702, 6);
    }

    public final String getLocalId() {
        return getString2(494463728, 8);
    }

    /**
     * Created on the first call and reused after that, so changes made by callers persist on this
     * unit.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    /**
     * Rank is worked out by RankHelper from the whole instance rather than read from a slot.
     */
    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    @Override
    public final String getTracking() {
        return getString2(1270488759, 7);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The number -1461012886 is passed again to getResult below. An invalid source becomes
        // null, but its field values are still staged.
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(-1461012886, isValid() ? this : null);
        // Action links come from slot 9 but are staged at builder position 0. The cache id comes
        // from slot 0 and is staged at position 1. These are the same builder positions the
        // showcase feed unit uses, so builder positions stay fixed across unit types while slots
        // do not.
        gQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeModelList2(1843998832, GraphQLStoryActionLink.class, 196141461, 9), 0);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getCacheId(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getDebugInfo(), 3);
        gQLTypeModelMBuilderShape0S0100000.setLongField(getFetchTimeMs(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getId(), 4);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getLocalId(), 8);
        gQLTypeModelMBuilderShape0S0100000.setModelList(1376807024, getTreeModelList2(1376807024, GQLTypeModelWTreeShape1S0000000.class, -1491698010, 2));
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 3), 9);
        gQLTypeModelMBuilderShape0S0100000.setEnum(1040776039, (GraphQLShowcaseListingType) getEnum(1040776039, GraphQLShowcaseListingType.class, 10, GraphQLShowcaseListingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(-1070342330, GraphQLTextWithEntities.class, -618821372, 5), 6);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getTracking(), 12);
        // The copy gets a clone taken through getExtras rather than this unit's field.
        gQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // Must run after all setters and before mFromTree is read.
        gQLTypeModelMBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderShape0S0100000.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ShowcaseMarketplaceFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ShowcaseMarketplaceFeedUnit");
        }
        // Eleven writes, one per staged key, listed in staging order rather than slot order.
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1843998832);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 33847702);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 494463728);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1376807024);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderShape0S0100000.writeEnum(treeBuilder, 1040776039);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -1070342330);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        // The class and number must match the builder's constructor call above.
        GraphQLShowcaseMarketplaceFeedUnit result = (GraphQLShowcaseMarketplaceFeedUnit) treeBuilder.getResult(GraphQLShowcaseMarketplaceFeedUnit.class, -1461012886);
        // Extras are not among the written keys, so they are attached by hand.
        result.extras = (ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras;
        return result;
    }

    /**
     * The offsets are not made in slot order: the id is made after the slot-5 text, yet
     * addReference puts it in slot 6. The slot index passed to addReference places each field.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this != null) {
            int cacheIdOffset = bufferBuilder.createString(getCacheId());
            int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
            int modelList2Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(1376807024, GQLTypeModelWTreeShape1S0000000.class, -1491698010, 2));
            int stringField3Offset = bufferBuilder.createString(getString2(457799218, 3));
            int text5Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1070342330, GraphQLTextWithEntities.class, -618821372, 5));
            int idOffset = bufferBuilder.createString(getId());
            int trackingOffset = bufferBuilder.createString(getTracking());
            int localIdOffset = bufferBuilder.createString(getLocalId());
            int actionLinksOffset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(1843998832, GraphQLStoryActionLink.class, 196141461, 9));
            int listingTypeOffset = bufferBuilder.createEnum((GraphQLShowcaseListingType) getEnum(1040776039, GraphQLShowcaseListingType.class, 10, GraphQLShowcaseListingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            // All eleven slots, 0 to 10, are filled; the fetch time is stored inline at slot 4
            // with 0L as its default.
            bufferBuilder.startObject(11);
            bufferBuilder.addReference(0, cacheIdOffset);
            bufferBuilder.addReference(1, debugInfoOffset);
            bufferBuilder.addReference(2, modelList2Offset);
            bufferBuilder.addReference(3, stringField3Offset);
            bufferBuilder.addLong(4, getFetchTimeMs(), 0L);
            bufferBuilder.addReference(5, text5Offset);
            bufferBuilder.addReference(6, idOffset);
            bufferBuilder.addReference(7, trackingOffset);
            bufferBuilder.addReference(8, localIdOffset);
            bufferBuilder.addReference(9, actionLinksOffset);
            bufferBuilder.addReference(10, listingTypeOffset);
            return bufferBuilder.endObject();
        }
        return 0;
    }

    /**
     * Builds the tracking array from the whole unit.
     */
    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Stores under the same key that getFetchTimeMs reads.
     */
    @Override
    public final void setFetchTimeMs(long l) {
        setCachedValue(571038893, l);
    }

    /**
     * Matches the name that copyModel2 passes to newTreeBuilder.
     */
    @Override
    public final String getTypeName() {
        return "ShowcaseMarketplaceFeedUnit";
    }
}
