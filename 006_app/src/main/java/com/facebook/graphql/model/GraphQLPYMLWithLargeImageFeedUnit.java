/*
 * Models a feed unit that holds a list of items, reading each field from its backing tree by a key
 * and a slot index through BaseModelWithTree. getItems unwraps the items model into a filtered
 * list. getCurrentItem picks the entry at the index that CountHelper reports, and
 * getCurrentItemUrl and getCurrentItemTrackingModel read through that entry. copyModel2 copies
 * every field into a builder, rebuilds a tree from it and hands the copy a clone of the lazily
 * created extras. flatten writes the same fields into a BufferBuilder, placing each in the slot
 * that matches the index its getter reads.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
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
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GraphQLPYMLWithLargeImageFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, FeedUnitMarker, Sponsorable, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first runs, which creates it. copyModel puts a clone of it
     * on the copy.
     */
    public ModelExtras extras = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderWithExtras;
        // The type tag here must equal the one passed to getResult below. The current model is
        // given as the source only when isValid() holds; otherwise the builder starts with no
        // source.
        gQLTypeModelMBuilderWithExtras = new GQLTypeModelMBuilderShapeCommon(1782136482, isValid() ? this : null);
        gQLTypeModelMBuilderWithExtras.setTextField(getActionLabel(), 1);
        gQLTypeModelMBuilderWithExtras.setTextField(getLinkUrl(), 3);
        gQLTypeModelMBuilderWithExtras.setLongField(getTimestamp(), 1);
        gQLTypeModelMBuilderWithExtras.setTextField(getSubtitle(), 7);
        gQLTypeModelMBuilderWithExtras.setTextField(getFooter(), 8);
        // This field and the one keyed 457799218 have no getter, so both are read by key and index
        // directly, the same way flatten reads them.
        gQLTypeModelMBuilderWithExtras.setString(-2033305037, getString(-2033305037, 6));
        gQLTypeModelMBuilderWithExtras.setModel(1142791314, getItemsModel());
        gQLTypeModelMBuilderWithExtras.setModel(1152636714, getDescriptionTextModel());
        gQLTypeModelMBuilderWithExtras.setTextField(((BaseModelWithTree) this).getString(457799218, 9), 9);
        // The sponsorship data is read under key -132939024 at index 18. The item class reads the
        // same key at index 11.
        gQLTypeModelMBuilderWithExtras.setAuxModel((GQLTypeModelWTree) (Object) getTree(-132939024, GQLTypeModelWTree.class, 341202575, 18), 8);
        gQLTypeModelMBuilderWithExtras.setBodyText((GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 10), 9);
        gQLTypeModelMBuilderWithExtras.setTextField(getTrackingToken(), 12);
        gQLTypeModelMBuilderWithExtras.setAuxModel(getCtaModel(), 11);
        // The copy gets a clone of the extras. getExtras creates them first when they are
        // still null, so this line never clones null.
        gQLTypeModelMBuilderWithExtras.extras = (ModelExtras) getExtras().clone();
        // Setup is finished before the builder's mFromTree is read, and that value decides which
        // kind of tree builder is created.
        gQLTypeModelMBuilderWithExtras.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderWithExtras.mFromTree;
        TreeBuilder treeBuilder;
        // Start from the existing tree when there is one, otherwise from an empty tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PYMLWithLargeImageFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderWithExtras.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PYMLWithLargeImageFeedUnit");
        }
        // Each write key is a key that one of the getters reads, for example -433489160 for
        // getActionLabel and -516759957 for getCtaModel. A new field needs a matching set call and
        // write call here, and a slot in flatten.
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderWithExtras.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 1949247774);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 494463728);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, -2033305037);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 1142791314);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 1152636714);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -132939024);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 110371416);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 1270488759);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -516759957);
        GraphQLPYMLWithLargeImageFeedUnit result = (GraphQLPYMLWithLargeImageFeedUnit) treeBuilder.getResult(GraphQLPYMLWithLargeImageFeedUnit.class, 1782136482);
        // The copy takes the builder's cloned extras, so it does not hold the same ModelExtras
        // instance as the original.
        result.extras = (ModelExtras) gQLTypeModelMBuilderWithExtras.extras;
        return result;
    }

    public GraphQLPYMLWithLargeImageFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    // Returns the item at the unit's current position, or null when the position is out of range
    private static GraphQLPYMLWithLargeImageFeedUnitItem getCurrentItem(GraphQLPYMLWithLargeImageFeedUnit graphQLPYMLWithLargeImageFeedUnit) {
        ImmutableList items = graphQLPYMLWithLargeImageFeedUnit.getItems();
        if (items == null || graphQLPYMLWithLargeImageFeedUnit.getPosition() >= items.size()) {
            return null;
        }
        return (GraphQLPYMLWithLargeImageFeedUnitItem) items.get(graphQLPYMLWithLargeImageFeedUnit.getPosition());
    }

    public final String getActionLabel() {
        return getString(-433489160, 0);
    }

    public final String getLinkUrl() {
        return getString(-1840544998, 1);
    }

    /**
     * Reads the item's string under key 33847702 at index 6, the field the item class flattens
     * into slot 6. Returns null when there is no current item.
     */
    public final String getCurrentItemUrl() {
        BaseModelWithTree currentItem = getCurrentItem(this);
        if (currentItem != null) {
            return currentItem.getString(33847702, 6);
        }
        return null;
    }

    /**
     * Returns the current item's getTrackingModel, or null when the position is past the end of
     * the filtered list.
     */
    public final GQLTypeModelWTree getCurrentItemTrackingModel() {
        GraphQLPYMLWithLargeImageFeedUnitItem currentItem = getCurrentItem(this);
        if (currentItem != null) {
            return currentItem.getTrackingModel();
        }
        return null;
    }

    private final GraphQLTextWithEntities getDescriptionTextModel() {
        return (GraphQLTextWithEntities) getTree(1152636714, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final GraphQLTextWithEntities getDescriptionText() {
        return getDescriptionTextModel();
    }

    public final long getTimestamp() {
        return getLong(571038893, 2);
    }

    public final String getBadgeText() {
        return null;
    }

    /**
     * Returns the same filtered list as getItems, so entries with a null or invalid item are left
     * out.
     */
    public final List getItemList() {
        return getItems();
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getSubtitle() {
        return getString(1949247774, 3);
    }

    public final String getFooter() {
        return getString(494463728, 4);
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final SponsoredImpression getImpression() {
        return CountHelper.getSponsoredImpression(this);
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        return getImpression();
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getTrackingToken() {
        return getString(1270488759, 11);
    }

    /**
     * Positions index the filtered getItems list, not the raw tree list.
     */
    public final int getPosition() {
        return CountHelper.getCurrentIndex(this);
    }

    public final boolean isSponsored() {
        return ModelUtils.isSponsored(this);
    }

    /**
     * Stores the value under the same key that getTimestamp reads.
     */
    public final void setTimestamp(long j) {
        setCachedValue(571038893, j);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    @Override
    public final String getTypeName() {
        return "PYMLWithLargeImageFeedUnit";
    }

    // Writes the fields into the buffer and returns the offset of the written object
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string and child model is written first and its offset kept. Only after that does
        // startObject open the object, and the kept offsets fill its slots.
        int addString = bufferBuilder.addString(getActionLabel());
        int addString2 = bufferBuilder.addString(getLinkUrl());
        int addString3 = bufferBuilder.addString(getSubtitle());
        int addString4 = bufferBuilder.addString(getFooter());
        int addString5 = bufferBuilder.addString(getString(-2033305037, 6));
        int writeModel = OffsetWriter.writeModel(bufferBuilder, getItemsModel());
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, getDescriptionTextModel());
        int addString6 = bufferBuilder.addString(((BaseModelWithTree) this).getString(457799218, 9));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 10));
        int addString7 = bufferBuilder.addString(getTrackingToken());
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, getCtaModel());
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-132939024, GQLTypeModelWTree.class, 341202575, 18));
        bufferBuilder.startObject(19);
        bufferBuilder.addOffset(0, addString);
        bufferBuilder.addOffset(1, addString2);
        // The timestamp is stored as a value in slot 2, with 0L as the default, rather than as an
        // offset.
        bufferBuilder.addLong(2, getTimestamp(), 0L);
        bufferBuilder.addOffset(3, addString3);
        bufferBuilder.addOffset(4, addString4);
        bufferBuilder.addOffset(6, addString5);
        bufferBuilder.addOffset(7, writeModel);
        bufferBuilder.addOffset(8, writeModel2);
        bufferBuilder.addOffset(9, addString6);
        bufferBuilder.addOffset(10, writeModel3);
        bufferBuilder.addOffset(11, addString7);
        bufferBuilder.addOffset(17, writeModel4);
        bufferBuilder.addOffset(18, writeModel5);
        return bufferBuilder.endObject();
    }

    /**
     * Builds a fresh list on each call. With 4 tree entries, where one has a null item and one
     * fails ImpressionValidator.isValid, the result holds 2 items in their original order.
     */
    public final ImmutableList getItems() {
        ImmutableList.Builder builder = ImmutableList.builder();
        GQLTypeModelWTree itemsModel = getItemsModel();
        if (itemsModel != null) {
            Iterator it = ((ImmutableList) itemsModel.getTreeList(100)).iterator();
            while (it.hasNext()) {
                GraphQLPYMLWithLargeImageFeedUnitItem item = ((GQLTypeModelWTree) it.next()).getItem();
                if (item != null && ImpressionValidator.isValid(item)) {
                    builder.add(item);
                }
            }
        }
        // When the items model is null, this returns an empty list rather than null.
        return builder.build();
    }

    public final GQLTypeModelWTree getItemsModel() {
        return (GQLTypeModelWTree) (Object) getTree(1142791314, GQLTypeModelWTree.class, 574682441, 7);
    }

    public final GQLTypeModelWTree getCtaModel() {
        return (GQLTypeModelWTree) (Object) getTree(-516759957, GQLTypeModelWTree.class, -355912864, 17);
    }
}
