/*
 * Wraps one feed item stored in a graph-service tree and reads each field through a getter that
 * takes a key and a slot number. The slot is where flatten writes that field. copyModel2 rebuilds
 * an equal instance: it stages all nineteen fields in a GQLTypeModelMBuilderShapeCommon, opens a
 * tree builder named "ShowcaseFeedUnit", writes each key back and then reattaches the extras.
 * flatten writes the same nineteen fields into a twenty-slot BufferBuilder object. The instance's
 * own mutable state is the lazily created extras object and the fetch time set through
 * setCachedValue.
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
import com.facebook.graphql.enums.GraphQLShowcaseStoryType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Rank and tracking codes are not stored here; the helpers RankHelper and FeedTrackingCodes
 * compute them from this whole instance.
 */
public final class GraphQLShowcaseFeedUnit extends BaseModelWithTree implements ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, GraphQLNode3, TypedModel {
    /**
     * Stays null until the first getExtras call. copyModel2 calls getExtras, so copying a unit
     * also creates extras on the source.
     */
    public ModelExtras extras = null;

    /**
     * Both arguments go straight to BaseModelWithTree and nothing else is set up, so extras stays
     * null at this point.
     */
    public GraphQLShowcaseFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Reads slot 1. copyModel2 writes this field back under the same key, -433489160, so a change
     * to the key must be made in both places.
     */
    @Override
    public final String getCacheId() {
        return getString2(-433489160, 1);
    }

    public final String getDebugInfo() {
        return getString2(-1840544998, 2);
    }

    /**
     * Returns the id from slot 4, so hiding this unit uses the same value as getId.
     */
    @Override
    public final String getHideableToken() {
        return getId();
    }

    /**
     * Slot 3 holds the only long field. setFetchTimeMs stores under the same key, 571038893.
     */
    public final long getFetchTimeMs() {
        return getLong(571038893, 3);
    }

    @Override
    public final String getId() {
        return getString2(33847702, 4);
    }

    public final String getLocalId() {
        return getString2(494463728, 5);
    }

    /**
     * The first call allocates the object and later calls return that same object, so a caller's
     * changes to it stay on this unit.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    /**
     * Tracking string from slot 12. createTrackingCodes does not call this getter; it hands the
     * whole unit to FeedTrackingCodes.
     */
    @Override
    public final String getTracking() {
        return getString2(1270488759, 12);
    }

    /**
     * Builds a copy in a fixed order: stage every field, finish setup, pick a tree builder, write
     * every key, fetch the result, then attach extras.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // An invalid source is passed as null, but the setters below still read their values from
        // this instance. The number 145692945 is passed again to getResult, so the two must match.
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(145692945, isValid() ? this : null);
        // The second argument of each setter is a builder position, not the getter's slot. For
        // example, getLocalId reads slot 5 but is staged at position 8.
        gQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeModelList2(1843998832, GraphQLStoryActionLink.class, 196141461, 0), 0);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getCacheId(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getDebugInfo(), 3);
        gQLTypeModelMBuilderShape0S0100000.setLongField(getFetchTimeMs(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getId(), 4);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getLocalId(), 8);
        gQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 19), 3);
        gQLTypeModelMBuilderShape0S0100000.setModelList(-1811957813, getTreeModelList2(-1811957813, GraphQLStoryActionLink.class, 196141461, 16));
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 6), 9);
        gQLTypeModelMBuilderShape0S0100000.setString(-475671034, getString2(-475671034, 7));
        gQLTypeModelMBuilderShape0S0100000.setModel(-285993736, (GraphQLTextWithEntities) getTree2(-285993736, GraphQLTextWithEntities.class, -618821372, 18));
        gQLTypeModelMBuilderShape0S0100000.setString(-2117139080, getString2(-2117139080, 8));
        gQLTypeModelMBuilderShape0S0100000.setString(401359096, getString2(401359096, 15));
        gQLTypeModelMBuilderShape0S0100000.setModelList(-1974507419, getTreeModelList2(-1974507419, GQLTypeModelWTreeShape1S0000000.class, -1599119376, 13));
        // These enum fallbacks match the ones used in flatten, so a copy and a flattened buffer
        // read an unset enum the same way.
        gQLTypeModelMBuilderShape0S0100000.setEnum(1040776039, (GraphQLShowcaseListingType) getEnum(1040776039, GraphQLShowcaseListingType.class, 10, GraphQLShowcaseListingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        gQLTypeModelMBuilderShape0S0100000.setEnum(806078486, (GraphQLShowcaseStoryType) getEnum(806078486, GraphQLShowcaseStoryType.class, 11, GraphQLShowcaseStoryType.DEFAULT));
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(-1070342330, GraphQLTextWithEntities.class, -618821372, 14), 6);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getTracking(), 12);
        gQLTypeModelMBuilderShape0S0100000.setModelList(455901218, getTreeModelList2(455901218, GQLTypeModelWTreeShape1S0000000.class, -1599119376, 17));
        // The clone comes from getExtras, so the copy receives a clone rather than this unit's
        // extras field itself.
        gQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs after all fields are staged and before mFromTree is read below. New
        // setters belong above this call.
        gQLTypeModelMBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderShape0S0100000.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ShowcaseFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ShowcaseFeedUnit");
        }
        // Each of the nineteen staged fields is written here by its key. A new field needs both a
        // setter above and a write here.
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1843998832);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 33847702);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 494463728);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -801074910);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, -1811957813);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -475671034);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -285993736);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -2117139080);
        gQLTypeModelMBuilderShape0S0100000.writeStringValue(treeBuilder, 401359096);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, -1974507419);
        gQLTypeModelMBuilderShape0S0100000.writeEnum(treeBuilder, 1040776039);
        gQLTypeModelMBuilderShape0S0100000.writeEnum(treeBuilder, 806078486);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -1070342330);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 455901218);
        // The class and number passed here match the builder's constructor. The cast assumes the
        // factory returns this class.
        GraphQLShowcaseFeedUnit result = (GraphQLShowcaseFeedUnit) treeBuilder.getResult(GraphQLShowcaseFeedUnit.class, 145692945);
        // Extras are not among the written keys, so they are copied onto the result by hand.
        result.extras = (ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras;
        return result;
    }

    /**
     * First writes every nested string, enum, list and model and keeps their offsets. It then
     * opens the object, fills each slot with its offset and returns the offset from endObject. The
     * object stays open only while the slots are being filled.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int actionLinksOffset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(1843998832, GraphQLStoryActionLink.class, 196141461, 0));
        int cacheIdOffset = bufferBuilder.createString(getCacheId());
        int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
        int idOffset = bufferBuilder.createString(getId());
        int localIdOffset = bufferBuilder.createString(getLocalId());
        int stringField6Offset = bufferBuilder.createString(getString2(457799218, 6));
        int stringField7Offset = bufferBuilder.createString(getString2(-475671034, 7));
        int stringField8Offset = bufferBuilder.createString(getString2(-2117139080, 8));
        int listingTypeOffset = bufferBuilder.createEnum((GraphQLShowcaseListingType) getEnum(1040776039, GraphQLShowcaseListingType.class, 10, GraphQLShowcaseListingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int storyTypeOffset = bufferBuilder.createEnum((GraphQLShowcaseStoryType) getEnum(806078486, GraphQLShowcaseStoryType.class, 11, GraphQLShowcaseStoryType.DEFAULT));
        int trackingOffset = bufferBuilder.createString(getTracking());
        int modelList13Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(-1974507419, GQLTypeModelWTreeShape1S0000000.class, -1599119376, 13));
        int text14Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1070342330, GraphQLTextWithEntities.class, -618821372, 14));
        int stringField15Offset = bufferBuilder.createString(getString2(401359096, 15));
        int actionLinks16Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(-1811957813, GraphQLStoryActionLink.class, 196141461, 16));
        int modelList17Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(455901218, GQLTypeModelWTreeShape1S0000000.class, -1599119376, 17));
        int text18Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-285993736, GraphQLTextWithEntities.class, -618821372, 18));
        int model19Offset = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 19));
        // Slots 0 to 19 are filled except slot 9, which no field uses in this layout. A new
        // field's index must equal its getter's slot argument.
        bufferBuilder.startObject(20);
        bufferBuilder.addReference(0, actionLinksOffset);
        bufferBuilder.addReference(1, cacheIdOffset);
        bufferBuilder.addReference(2, debugInfoOffset);
        // The fetch time is the only value stored inline rather than through an offset made
        // earlier; 0L is given as its default.
        bufferBuilder.addLong(3, getFetchTimeMs(), 0L);
        bufferBuilder.addReference(4, idOffset);
        bufferBuilder.addReference(5, localIdOffset);
        bufferBuilder.addReference(6, stringField6Offset);
        bufferBuilder.addReference(7, stringField7Offset);
        bufferBuilder.addReference(8, stringField8Offset);
        bufferBuilder.addReference(10, listingTypeOffset);
        bufferBuilder.addReference(11, storyTypeOffset);
        bufferBuilder.addReference(12, trackingOffset);
        bufferBuilder.addReference(13, modelList13Offset);
        bufferBuilder.addReference(14, text14Offset);
        bufferBuilder.addReference(15, stringField15Offset);
        bufferBuilder.addReference(16, actionLinks16Offset);
        bufferBuilder.addReference(17, modelList17Offset);
        bufferBuilder.addReference(18, text18Offset);
        bufferBuilder.addReference(19, model19Offset);
        return bufferBuilder.endObject();
    }

    /**
     * Tracking codes are built by the same FeedTrackingCodes call that the other story units in
     * this package use.
     */
    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    @Override
    public final void setFetchTimeMs(long l) {
        setCachedValue(571038893, l);
    }

    /**
     * Matches the name that copyModel2 passes to newTreeBuilder.
     */
    @Override
    public final String getTypeName() {
        return "ShowcaseFeedUnit";
    }
}
