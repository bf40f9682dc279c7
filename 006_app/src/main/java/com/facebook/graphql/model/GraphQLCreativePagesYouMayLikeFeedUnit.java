/*
 * Models a feed unit that holds a scrollable list of recommended items plus title text, secondary
 * text, a cache id, several tokens and a fetch timestamp, all read from an underlying tree by
 * field key and slot index. copyModel2 produces a copy in two stages: it loads every field into a
 * mutable builder, then writes those fields into a tree builder that either starts from the
 * existing tree or starts empty. The extras object is cloned onto the copy. flatten writes the
 * same fields into an 11-slot buffer table. The visible item index from CountHelper chooses which
 * item the current-item accessors read, while getScrollableItems exposes only the items that pass
 * ImpressionValidator.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ImpressionValidator;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GraphQLCreativePagesYouMayLikeFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, FeedUnitMarker, Sponsorable, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Holds per-instance extras that are not stored in the tree; getExtras creates the object on
     * first use, and copyModel2 gives each copy the object returned by clone().
     */
    public ModelExtras extras;

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder is seeded with this model only when isValid() is true; otherwise it gets
        // null as its source, and the type tag matches the one passed to getResult below.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-691407029, isValid() ? this : null);
        builder.setString(getCacheId(), 1);
        builder.setModelList(-1673641911, getItems());
        builder.setModel(-1663796511, getTitleText());
        builder.setString(getDebugInfo(), 3);
        builder.setLong(getFetchTimeMs(), 1);
        builder.setString(getHideableToken(), 7);
        builder.setString(getNegativeFeedbackToken(), 8);
        builder.setString(super.getStringField(457799218, 8), 9);
        builder.setTextWithEntities(getSecondaryText(), 9);
        builder.setString(getTrackingString(), 12);
        // The extras are cloned into the builder before finishSetup, and the same object is
        // attached to the built result at the end of this method.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the new tree builder starts from that tree; without one,
        // prepareForBuild runs first and an empty tree builder for this type name is created.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnit");
        }
        // Each write uses the same field key that the matching getter reads, so a copy answers
        // every getter the way the original does; for example, -1663796511 is the title text and
        // 571038893 is the fetch time.
        builder.writeString(treeBuilder, -433489160);
        builder.writeModelList(treeBuilder, -1673641911);
        builder.writeModel(treeBuilder, -1663796511);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeString(treeBuilder, 1270488759);
        GraphQLCreativePagesYouMayLikeFeedUnit graphQLCreativePagesYouMayLikeFeedUnit = (GraphQLCreativePagesYouMayLikeFeedUnit) treeBuilder.getResult(GraphQLCreativePagesYouMayLikeFeedUnit.class, -691407029);
        // Extras are not passed through the tree builder, so they are set directly on the built
        // object; without this step the copy would lazily start with fresh, empty extras.
        graphQLCreativePagesYouMayLikeFeedUnit.extras = (ModelExtras) builder.extras;
        return graphQLCreativePagesYouMayLikeFeedUnit;
    }

    public GraphQLCreativePagesYouMayLikeFeedUnit(int i, int[] offsets) {
        super(i, offsets);
    }

    public final GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) super.getModelField(-1663796511, GraphQLTextWithEntities.class, -618821372, 2);
    }

    public final GraphQLTextWithEntities getSecondaryText() {
        return (GraphQLTextWithEntities) super.getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 9);
    }

    public final ImmutableList getItems() {
        return super.getTreeListByClass(-1673641911, GraphQLCreativePagesYouMayLikeFeedUnitItem.class, 1173851888, 1);
    }

    /**
     * Keeps the original order and drops each item that ImpressionValidator rejects; when every
     * item fails, the result is an empty list rather than null.
     */
    public final ImmutableList getValidItems() {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = getItems().iterator();
        while (it.hasNext()) {
            GraphQLCreativePagesYouMayLikeFeedUnitItem item = (GraphQLCreativePagesYouMayLikeFeedUnitItem) it.next();
            if (ImpressionValidator.isValid(item)) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /**
     * Strings and child models are written to the buffer first and their offsets are kept, because
     * the table that refers to them is opened only after all of them exist.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            int cacheIdOffset = bufferBuilder.createString(getCacheId());
            int itemsOffset = OffsetWriter.writeModelList(bufferBuilder, getItems());
            int titleTextOffset = OffsetWriter.writeModel(bufferBuilder, getTitleText());
            int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
            int hideableTokenOffset = bufferBuilder.createString(getHideableToken());
            int negativeFeedbackTokenOffset = bufferBuilder.createString(getNegativeFeedbackToken());
            int extraStringOffset = bufferBuilder.createString(super.getStringField(457799218, 8));
            int secondaryTextOffset = OffsetWriter.writeModel(bufferBuilder, getSecondaryText());
            int trackingOffset = bufferBuilder.createString(getTrackingString());
            // The table has 11 slots; slots 0 to 6 and 8 to 10 are filled below, and slot 7 is not
            // written by this method.
            bufferBuilder.startTable(11);
            bufferBuilder.addOffset(0, cacheIdOffset);
            bufferBuilder.addOffset(1, itemsOffset);
            bufferBuilder.addOffset(2, titleTextOffset);
            bufferBuilder.addOffset(3, debugInfoOffset);
            bufferBuilder.addLong(4, getFetchTimeMs(), 0L);
            bufferBuilder.addOffset(5, hideableTokenOffset);
            bufferBuilder.addOffset(6, negativeFeedbackTokenOffset);
            bufferBuilder.addOffset(8, extraStringOffset);
            bufferBuilder.addOffset(9, secondaryTextOffset);
            bufferBuilder.addOffset(10, trackingOffset);
            i = bufferBuilder.endTable();
        }
        return i;
    }

    @Override
    public final String getCacheId() {
        return super.getStringField(-433489160, 0);
    }

    public final String getDebugInfo() {
        return super.getStringField(-1840544998, 3);
    }

    /**
     * Indexes the full list from getItems, not the filtered list from getScrollableItems; with 3
     * items and a visible index of 1 it returns the second item's string under key 33847702, and
     * with an index of 3 or more it returns null.
     */
    public final String getCurrentItemToken() {
        ImmutableList items = getItems();
        if (items == null || getVisibleItemIndex() >= items.size()) {
            return null;
        }
        return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) items.get(getVisibleItemIndex())).getStringField(33847702, 3);
    }

    /**
     * Uses the same bounds check as getCurrentItemToken, so both methods resolve the same item, or
     * both return null, for a given visible index.
     */
    public final GQLTypeModelWithTree getCurrentItemData() {
        ImmutableList items = getItems();
        if (items == null || getVisibleItemIndex() >= items.size()) {
            return null;
        }
        return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) items.get(getVisibleItemIndex())).getItemData();
    }

    public final GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    public final long getFetchTimeMs() {
        return super.getLong(571038893, 4);
    }

    public final String getExtraInfo() {
        return null;
    }

    /**
     * Callers that scroll see only the items that pass impression validation, so positions here
     * can differ from positions in getItems.
     */
    public final List getScrollableItems() {
        return getValidItems();
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final String getHideableToken() {
        return super.getStringField(1949247774, 5);
    }

    public final String getNegativeFeedbackToken() {
        return super.getStringField(494463728, 6);
    }

    /**
     * Creates the extras on the first call and stores them, so later calls return the same object
     * and state kept on it persists.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        return CountHelper.getSponsoredImpression(this);
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getTrackingString() {
        return super.getStringField(1270488759, 10);
    }

    public final int getVisibleItemIndex() {
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final boolean hasSponsoredImpression() {
        return ModelUtils.isValidUnit(this);
    }

    /**
     * Writes under key 571038893, the same key getFetchTimeMs reads, so a value set here is the
     * value read back.
     */
    @Override
    public final void setFetchTimeMs(long fetchTimeMs) {
        super.setLongField(571038893, fetchTimeMs);
    }

    @Override
    public final String getTypeName() {
        return "CreativePagesYouMayLikeFeedUnit";
    }
}
