/*
 * Holds a feed unit's fields, including an ad-seen model, tracking codes and an action URL, in a
 * backing tree, with getters keyed by a numeric key and a slot index. copyModel2 loads the fields
 * into a builder and clones the extras via getExtras. It writes each key into a tree builder that
 * reuses the source tree when present, and passes the extras to the copy through cachedDefaults.
 * flatten serializes the same fields into a 15-slot BufferBuilder table. createTrackingCodes and
 * getRank hand the whole unit to shared helpers rather than reading a slot.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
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
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLMisleadingExperienceFeedbackFeedUnit extends BaseModelWithTree implements ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    public GraphQLMisleadingExperienceFeedbackFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-244481235, isValid() ? this : null);
        // Besides the text-field setters, this unit uses keyed setLong, setString and setBoolean
        // calls for values without named getters, read from slots 9, 14, 12, 13 and 10.
        builder.setModel(-1152280297, getAdSeen());
        builder.setTextField(getPrimaryText(), 1);
        builder.setLong(-776897756, getLongValue(-776897756, 9));
        builder.setString(1116448826, getStringValue(1116448826, 14));
        builder.setTextField(getSecondaryText(), 3);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getDescription(), 4);
        builder.setLong(791107395, getLongValue(791107395, 12));
        builder.setBoolean(-74610656, getBooleanValue(-74610656, 13));
        builder.setTextField(getActionText(), 8);
        builder.setString(1232760196, getStringValue(1232760196, 10));
        // Here key 457799218 sits in slot 7, while in GraphQLMessengerGenericFeedUnit it is slot
        // 3; slot numbers are per type.
        builder.setTextField(getStringValue(457799218, 7), 9);
        // getActionUrl's key, 1270488759, is the last one written below.
        builder.setTextField(getActionUrl(), 12);
        // The copy gets a clone of the extras, which is later assigned to its cachedDefaults.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder makeTreeBuilder;
        // Reuse the source tree when there is one, otherwise start an empty tree
        if (treeJNI != null) {
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("MisleadingExperienceFeedbackFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("MisleadingExperienceFeedbackFeedUnit");
        }
        // Writes follow the same order as the setters above, one call per key, using the write
        // method that matches each setter's kind.
        builder.writeModel(makeTreeBuilder, -1152280297);
        builder.writeString(makeTreeBuilder, -433489160);
        builder.writeLong(makeTreeBuilder, -776897756);
        builder.writeString(makeTreeBuilder, 1116448826);
        builder.writeString(makeTreeBuilder, -1840544998);
        builder.writeLong(makeTreeBuilder, 571038893);
        builder.writeString(makeTreeBuilder, 33847702);
        builder.writeLong(makeTreeBuilder, 791107395);
        builder.writeBoolean(makeTreeBuilder, -74610656);
        builder.writeString(makeTreeBuilder, 494463728);
        builder.writeString(makeTreeBuilder, 1232760196);
        builder.writeString(makeTreeBuilder, 457799218);
        builder.writeString(makeTreeBuilder, 1270488759);
        // getResult receives the same type number as the builder constructor, -244481235.
        GraphQLMisleadingExperienceFeedbackFeedUnit graphQLMisleadingExperienceFeedbackFeedUnit = (GraphQLMisleadingExperienceFeedbackFeedUnit) makeTreeBuilder.getResult(GraphQLMisleadingExperienceFeedbackFeedUnit.class, -244481235);
        graphQLMisleadingExperienceFeedbackFeedUnit.cachedDefaults = (ModelExtras) builder.extras;
        return graphQLMisleadingExperienceFeedbackFeedUnit;
    }

    public final int flatten(BufferBuilder bt) {
        if (this == null) {
            return 0;
        }
        // Offsets for the eight strings and the ad-seen model are made before startObject; the
        // longs and the boolean are added inline after it.
        int slot1Offset = bt.createString(getPrimaryText());
        int slot2Offset = bt.createString(getSecondaryText());
        int slot4Offset = bt.createString(getDescription());
        int slot5Offset = bt.createString(getActionText());
        int slot7Offset = bt.createString(getStringValue(457799218, 7));
        int slot8Offset = bt.createString(getActionUrl());
        int slot10Offset = bt.createString(getStringValue(1232760196, 10));
        int slot11Offset = OffsetWriter.writeModel(bt, getAdSeen());
        int slot14Offset = bt.createString(getStringValue(1116448826, 14));
        // 15 slots cover indices 0 to 14; slots 0 and 6 are never added, leaving 13 filled.
        bt.startObject(15);
        bt.addOffset(1, slot1Offset);
        bt.addOffset(2, slot2Offset);
        bt.addLong(3, getCreationTime(), 0L);
        bt.addOffset(4, slot4Offset);
        bt.addOffset(5, slot5Offset);
        bt.addOffset(7, slot7Offset);
        bt.addOffset(8, slot8Offset);
        bt.addLong(9, getLongValue(-776897756, 9), 0L);
        bt.addOffset(10, slot10Offset);
        bt.addOffset(11, slot11Offset);
        bt.addLong(12, getLongValue(791107395, 12), 0L);
        // The boolean in slot 13 is added with no third argument, unlike the longs in slots 3, 9
        // and 12, which pass 0L.
        bt.addBoolean(13, getBooleanValue(-74610656, 13));
        bt.addOffset(14, slot14Offset);
        return bt.endObject();
    }

    public final GraphQLAdSeen getAdSeen() {
        // Ad-seen is the only nested model in this unit, kept in slot 11.
        return (GraphQLAdSeen) getModelValue(-1152280297, GraphQLAdSeen.class, -732219794, 11);
    }

    public final String getActionText() {
        return getStringValue(494463728, 5);
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.cachedDefaults == null) {
            this.cachedDefaults = new ModelExtras();
        }
        return this.cachedDefaults;
    }

    public final long getCreationTime() {
        return getLongValue(571038893, 3);
    }

    public final String getDescription() {
        return getStringValue(33847702, 4);
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getPrimaryText() {
        return getStringValue(-433489160, 1);
    }

    public final String getSecondaryText() {
        return getStringValue(-1840544998, 2);
    }

    /**
     * Title reads the same slot 4 as getDescription.
     */
    public final String getTitle() {
        return getDescription();
    }

    public final String getActionUrl() {
        return getStringValue(1270488759, 8);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Built on each call from this unit by FeedTrackingCodes, not stored in a slot.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Writes a cached value under the key that getCreationTime reads, 571038893.
     */
    public final void setCreationTime(long creationTime) {
        setCachedValue(571038893, creationTime);
    }

    @Override
    public final String getTypeName() {
        return "MisleadingExperienceFeedbackFeedUnit";
    }

    /**
     * Null until getExtras runs or copyModel2 assigns it on the copy it returns.
     */
    public ModelExtras cachedDefaults = null;
}
