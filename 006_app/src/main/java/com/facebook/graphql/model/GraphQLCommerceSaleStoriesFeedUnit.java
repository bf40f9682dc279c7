/*
 * Wraps a tree-backed commerce sale stories feed unit, reading strings, a timestamp and two nested
 * models from the backing tree by field key and slot index. copyModel2 makes a separate copy: it
 * stages every field in a builder, clones the lazily created extras, writes the fields into a tree
 * builder and attaches the clone to the result. flatten writes the same fields into a
 * BufferBuilder table, each at the slot index its getter reads. Items, rank, tracking codes and
 * the current item's story id come from shared helpers that are given this object.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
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

public final class GraphQLCommerceSaleStoriesFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Extras kept outside the tree. The field is null until getExtras first runs, or until
     * copyModel2 assigns it on a new copy.
     */
    public ModelExtras extraState = null;

    public GraphQLCommerceSaleStoriesFeedUnit(int cls, int[] fArr) {
        super(cls, fArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder gets this model as its source only when isValid is true. That choice decides
        // below whether the tree builder is seeded from a source tree or built fresh.
        GQLTypeModelMBuilderShapeCommon creator = new GQLTypeModelMBuilderShapeCommon(1878438461, isValid() ? this : null);
        creator.setTextField(getId(), 1);
        creator.setField(-1063269569, getNestedModel());
        creator.setTextField(getTitle(), 3);
        creator.setLongField(getTimestamp(), 1);
        creator.setTextField(getString2(33847702, 7), 4);
        creator.setTextField(getString2(1949247774, 8), 7);
        creator.setTextField(getSubtitle(), 8);
        creator.setTextField(getString2(457799218, 4), 9);
        creator.setBodyText(getTextWithEntities(), 9);
        creator.setTextField(getSummary(), 12);
        // The copy gets a clone of the extras rather than this instance's own object. getExtras
        // never returns null, so there is always something to clone.
        creator.extras = (ModelExtras) getExtras().clone();
        creator.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = creator.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on the builder's source tree when it has one
        if (fromTree != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("CommerceSaleStoriesFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // prepareForBuild runs only on the fresh-builder path, before any of the write calls
            // below.
            creator.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("CommerceSaleStoriesFeedUnit");
        }
        // Each write emits the value staged under the same key by the setters above. For example,
        // -433489160 is the key getId reads.
        creator.writeString(newTreeBuilder, -433489160);
        creator.writeModel(newTreeBuilder, -1063269569);
        creator.writeString(newTreeBuilder, -1840544998);
        creator.writeLong(newTreeBuilder, 571038893);
        creator.writeString(newTreeBuilder, 33847702);
        creator.writeString(newTreeBuilder, 1949247774);
        creator.writeString(newTreeBuilder, 494463728);
        creator.writeString(newTreeBuilder, 457799218);
        creator.writeModel(newTreeBuilder, 110371416);
        creator.writeString(newTreeBuilder, 1270488759);
        GraphQLCommerceSaleStoriesFeedUnit graphQLCommerceSaleStoriesFeedUnit = (GraphQLCommerceSaleStoriesFeedUnit) newTreeBuilder.getResult(GraphQLCommerceSaleStoriesFeedUnit.class, 1878438461);
        // Attaches the cloned extras to the copy through its public field. Without this, the
        // copy's getExtras would create a new, empty ModelExtras.
        graphQLCommerceSaleStoriesFeedUnit.extraState = (ModelExtras) creator.extras;
        return graphQLCommerceSaleStoriesFeedUnit;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 5);
    }

    public final GQLTypeModelWTreeShape1S0000000 getNestedModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1063269569, GQLTypeModelWTreeShape1S0000000.class, -77879537, 1);
    }

    /**
     * Strings and nested models are written to the buffer first so their offsets exist before
     * start opens the table. Each offset then goes to the slot equal to the index its getter
     * passes: getTitle reads index 2, so its offset goes to slot 2. The method returns the
     * finished table's offset.
     */
    public final int flatten(BufferBuilder bt) {
        int i = 0;
        if (this != null) {
            int createString = bt.createString(getId());
            int writeOffset = OffsetWriter.writeOffset(bt, getNestedModel());
            int createString2 = bt.createString(getTitle());
            int createString3 = bt.createString(getString2(457799218, 4));
            int writeOffset2 = OffsetWriter.writeOffset(bt, getTextWithEntities());
            int createString4 = bt.createString(getSummary());
            int createString5 = bt.createString(getString2(33847702, 7));
            int createString6 = bt.createString(getString2(1949247774, 8));
            int createString7 = bt.createString(getSubtitle());
            bt.start(11);
            bt.putOffset(0, createString);
            bt.putOffset(1, writeOffset);
            bt.putOffset(2, createString2);
            // The timestamp is stored inline rather than as an offset, with 0L passed as its
            // default.
            bt.putLong(3, getTimestamp(), 0L);
            bt.putOffset(4, createString3);
            bt.putOffset(5, writeOffset2);
            bt.putOffset(6, createString4);
            bt.putOffset(7, createString5);
            bt.putOffset(8, createString6);
            bt.putOffset(9, createString7);
            i = bt.finish();
        }
        return i;
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 0);
    }

    public final String getTitle() {
        return getString2(-1840544998, 2);
    }

    /**
     * Picks the item at CountHelper's current index from the item list and returns that item's
     * link URL. The item must be an ActionLinkUnit, or the cast throws ClassCastException. An
     * index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public final String getStoryId() {
        return ((ActionLinkUnit) FeedUnitHelper.getFeedUnits(this).get(getFeedUnitType())).getLinkUrl();
    }

    /**
     * Returns the same object as getTextWithEntities, read at slot 5.
     */
    public final GraphQLTextWithEntities getDisplayText() {
        return getTextWithEntities();
    }

    public final long getTimestamp() {
        return super.getLong(571038893, 3);
    }

    @Override
    public final List getItems() {
        return FeedUnitHelper.getFeedUnits(this);
    }

    public final String getSubtitle() {
        return getString2(494463728, 9);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first request, so callers never get null. Later calls return the same object
        // until the field is reassigned.
        if (this.extraState == null) {
            this.extraState = new ModelExtras();
        }
        return this.extraState;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getSummary() {
        return getString2(1270488759, 6);
    }

    /**
     * The unit type is CountHelper's current index, the same value getStoryId uses to pick an
     * item.
     */
    public final int getFeedUnitType() {
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Stores the value through setCachedValue under 571038893, the key getTimestamp reads.
     */
    public final void setTimestamp(long j) {
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "CommerceSaleStoriesFeedUnit";
    }
}
