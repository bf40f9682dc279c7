/*
 * Wraps a feed unit whose fields live in a native-backed GraphQL tree, in ten slots numbered 0 to
 * 9, read through getString2, getLong, getTree2 and getTreeListByClass with a number and a slot
 * index. Its items are a typed list of GraphQLGroupsMYSKFeedUnitItem in slot 4, which getItems
 * returns directly. flatten serializes the same slots into a buffer table. copyModel2 stages them
 * on a builder and writes them into a new tree, carrying the lazily created extras across.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLNode3;
import app.livingroom.FeedUnitMarker;
import app.livingroom.CountHelper;
import app.livingroom.EgoMarker;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLGroupsMYSKFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, EgoUnit, EgoMarker, GraphQLNode3, TypedModel {
    /**
     * Null until getExtras first runs; copyModel2 sets it directly on the copy.
     */
    public ModelExtras extras = null;

    public final String getDisplayName() {
        return getString2(-1840544998, 1);
    }

    public final String getCursor() {
        // Slot 7 here; slot numbers are per type, so GraphQLGroupSetStoriesFeedUnit keeps its
        // cursor in slot 11.
        return getString2(1270488759, 7);
    }

    public final GraphQLTextWithEntities getSummaryText() {
        // Forwards to the private description text in slot 6, which is otherwise unreachable from
        // outside.
        return getDescriptionText();
    }

    public final String getSubtitle() {
        // Slot 9, the last of the ten.
        return getString2(494463728, 9);
    }

    public final String getTitle() {
        return getString2(33847702, 3);
    }

    @Override
    public final Integer getRank() {
        return RankHelper.computeOptionalCount(this);
    }

    public final String getUnitId() {
        return getString2(-433489160, 0);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on the first call; later calls and copyModel2 see that same instance.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    private final GraphQLTextWithEntities getDescriptionText() {
        // Slot 6, read with the same first argument that GraphQLGroupSetStoriesFeedUnit uses for
        // its secondary text.
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6);
    }

    public final GQLTypeModelWTreeNode getNestedModel() {
        // Slot 8, read as a generic tree node; copyModel2 stages it with setAuxModel.
        return (GQLTypeModelWTreeNode) (Object) getTree2(-209020335, GQLTypeModelWTreeNode.class, 59994420, 8);
    }

    public final String getHeaderTitle() {
        return getTitle();
    }

    @Override
    public final int getSponsoredLevel() {
        return CountHelper.getCurrentIndex(this);
    }

    public final long getCreationTime() {
        return getLong(571038893, 2);
    }

    public GraphQLGroupsMYSKFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Built on demand by FeedTrackingCodes from this unit, not read from a slot.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final ImmutableList getStoryItems() {
        // Slot 4 as a list of GraphQLGroupsMYSKFeedUnitItem; the third argument equals the type
        // number that class builds its copies with.
        return getTreeListByClass(100526016, GraphQLGroupsMYSKFeedUnitItem.class, 2122635219, 4);
    }

    public final void setCreationTime(long value) {
        // Caches under the same first argument getCreationTime reads with.
        setCachedValue(571038893, value);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (!(this == null)) {
            int unitIdOffset = bufferBuilder.createString(getUnitId());
            int displayNameOffset = bufferBuilder.createString(getDisplayName());
            int titleOffset = bufferBuilder.createString(getTitle());
            // The item list goes into the buffer as a vector of nested models through
            // writeModelList, before the table opens, like every other non-scalar field.
            int storyItemsOffset = OffsetWriter.writeModelList(bufferBuilder, getStoryItems());
            int field5Offset = bufferBuilder.createString(getString2(457799218, 5));
            int descriptionTextOffset = OffsetWriter.writeModel(bufferBuilder, getDescriptionText());
            int cursorOffset = bufferBuilder.createString(getCursor());
            int nestedModelOffset = OffsetWriter.writeModel(bufferBuilder, getNestedModel());
            int subtitleOffset = bufferBuilder.createString(getSubtitle());
            // Ten slots, 0 to 9, each equal to the slot index its getter passes.
            bufferBuilder.startObject(10);
            bufferBuilder.addOffset(0, unitIdOffset);
            bufferBuilder.addOffset(1, displayNameOffset);
            // The creation time is the only value written inline rather than through an offset.
            bufferBuilder.addLong(2, getCreationTime(), 0);
            bufferBuilder.addOffset(3, titleOffset);
            bufferBuilder.addOffset(4, storyItemsOffset);
            bufferBuilder.addOffset(5, field5Offset);
            bufferBuilder.addOffset(6, descriptionTextOffset);
            bufferBuilder.addOffset(7, cursorOffset);
            bufferBuilder.addOffset(8, nestedModelOffset);
            bufferBuilder.addOffset(9, subtitleOffset);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return "GroupsMYSKFeedUnit";
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        int i = -433489160;
        // The source is passed only while its HybridData is valid; the type number must match the
        // one getResult uses.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-381175460, ((HybridData) this).isValid() ? this : null);
        builder.setTextField(getUnitId(), 1);
        builder.setTextField(getDisplayName(), 3);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getTitle(), 4);
        // The list is staged whole with setStoryList and written back with writeModelList under
        // the number getStoryItems reads with.
        builder.setStoryList(getStoryItems(), 5);
        builder.setTextField(getSubtitle(), 8);
        builder.setTextField(getString2(457799218, 5), 9);
        builder.setAuxModel(getNestedModel(), 10);
        builder.setBodyText(getDescriptionText(), 9);
        builder.setTextField(getCursor(), 12);
        // The copy gets a clone of the extras, created first if they did not exist yet.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        // Reuse the source tree when there is one, else start a fresh tree.
        TreeBuilder treeBuilder;
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMYSKFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMYSKFeedUnit");
        }
        // Ten writes, one per slot; i stands for the number getUnitId reads with.
        builder.writeString(treeBuilder, i);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeModelList(treeBuilder, 100526016);
        builder.writeString(treeBuilder, 494463728);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, -209020335);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeString(treeBuilder, 1270488759);
        GraphQLGroupsMYSKFeedUnit graphQLGroupsMYSKFeedUnit = (GraphQLGroupsMYSKFeedUnit) treeBuilder.getResult(GraphQLGroupsMYSKFeedUnit.class, -381175460);
        // Extras live outside the tree, so they are set on the result by hand.
        graphQLGroupsMYSKFeedUnit.extras = (ModelExtras) builder.extras;
        return graphQLGroupsMYSKFeedUnit;
    }

    @Override
    public final List getItems() {
        // Returns the slot-4 list as it is, with no empty-list fallback, unlike
        // GraphQLGroupSetStoriesFeedUnit.getItems.
        return getStoryItems();
    }
}
