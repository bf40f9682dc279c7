/*
 * Wraps a feed unit whose fields live in a native-backed GraphQL tree and are read through
 * getString2, getLong or getTree2, each with a number and a slot index. The slot indices 0 to 12
 * are the ones flatten writes into its 13-slot buffer table, and the first numbers are the ones
 * copyModel2 writes back when it rebuilds a tree. getItems reaches the stories through the tree in
 * slot 6. The extras object is created lazily and carried into every copy. Several accessors only
 * forward to another getter, so one slot can be reached under more than one name.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.EmptyListHolder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLNode3;
import app.livingroom.FeedUnitMarker;
import app.livingroom.CountHelper;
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

public final class GraphQLGroupSetStoriesFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, GraphQLNode3, TypedModel {
    /**
     * Null until getExtras first runs; copyModel2 assigns it directly on the copy it returns,
     * outside the tree.
     */
    public ModelExtras extras = null;

    public final String getDisplayName() {
        // Slot 1 of the table; the first argument is the same one copyModel2 passes to writeString
        // for this field.
        return getString2(-1840544998, 1);
    }

    public final String getCursor() {
        return getString2(1270488759, 11);
    }

    public final GraphQLTextWithEntities getSummaryText() {
        // Same value as the slot-9 secondary text; the table has no separate summary slot.
        return getSecondaryText();
    }

    public final String getSubtitle() {
        return getString2(494463728, 5);
    }

    public final String getTitle() {
        return getString2(33847702, 3);
    }

    @Override
    public final Integer getRank() {
        // Not stored in a slot; RankHelper computes it from the whole unit.
        return RankHelper.computeOptionalCount(this);
    }

    public final String getUnitId() {
        // Slot 0; copyModel2 writes this field first, through its local i.
        return getString2(-433489160, 0);
    }

    /** The cache id, the same slot as getUnitId. */
    public final String AsJ() {
        return getUnitId();
    }

    /** The unit's id, as its logs report it. */
    public final String AHS() {
        return getUnitId();
    }

    /** The unit's stories, as the tree getItems reads its nodes (238) from. */
    public final GQLTypeModelWTreeShape1S0000000 AHR() {
        // Reads the same first argument and slot 6 as getStoryTree, only typed as
        // GQLTypeModelWTreeShape1S0000000.
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1896332938, GQLTypeModelWTreeShape1S0000000.class, 752658798, 6);
    }

    /** The subtitle, slot 8. */
    public final GraphQLTextWithEntities AHP() {
        return getPrimaryText();
    }

    /** The title, slot 9. */
    public final GraphQLTextWithEntities AHQ() {
        return getSecondaryText();
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on the first call, and later calls return that same instance, which copyModel2
        // clones for the copy.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getLabel() {
        return getString2(-323551173, 12);
    }

    public final GraphQLTextWithEntities getPrimaryText() {
        // Slot 8; copyModel2 writes it back with writeModel rather than writeString.
        return (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final GQLTypeModelWTreeNode getStoryTree() {
        // Slot 6 holds the stories; flatten and getItems both read it here, and a null here makes
        // getItems fall back to the empty list.
        return (GQLTypeModelWTreeNode) (Object) getTree2(-1896332938, GQLTypeModelWTreeNode.class, 752658798, 6);
    }

    public final String getHeaderTitle() {
        return getTitle();
    }

    @Override
    public final int getSponsoredLevel() {
        // Not read from a slot; CountHelper derives it from the unit.
        return CountHelper.getCurrentIndex(this);
    }

    public final long getCreationTime() {
        // Slot 2 is the only long field; flatten stores it inline with addLong instead of through
        // an offset.
        return getLong(571038893, 2);
    }

    public GraphQLGroupSetStoriesFeedUnit(int i, int[] iArr) {
        // Both arguments go unchanged to BaseModelWithTree.
        super(i, iArr);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Built on demand by FeedTrackingCodes from this unit, not read from a slot.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final void setCreationTime(long value) {
        // Caches under the same first argument getCreationTime reads with; whether that getter
        // then returns it depends on BaseModelWithTree.
        setCachedValue(571038893, value);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string and nested model is written to the buffer first and only its offset kept,
        // because the table opened by startObject stores those offsets rather than the values.
        int unitIdOffset = bufferBuilder.createString(getUnitId());
        int displayNameOffset = bufferBuilder.createString(getDisplayName());
        int titleOffset = bufferBuilder.createString(getTitle());
        // Slot 4 has no named getter, so it is read with getString2 directly; copyModel2 reads it
        // the same way, as it does slots 7 and 10.
        int field4Offset = bufferBuilder.createString(getString2(3355, 4));
        int subtitleOffset = bufferBuilder.createString(getSubtitle());
        int storyTreeOffset = OffsetWriter.writeModel(bufferBuilder, getStoryTree());
        int field7Offset = bufferBuilder.createString(getString2(457799218, 7));
        int primaryTextOffset = OffsetWriter.writeModel(bufferBuilder, getPrimaryText());
        int secondaryTextOffset = OffsetWriter.writeModel(bufferBuilder, getSecondaryText());
        int field10Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 10));
        int cursorOffset = bufferBuilder.createString(getCursor());
        int labelOffset = bufferBuilder.createString(getLabel());
        // 13 slots, indices 0 to 12; a new field needs this count raised and its index kept equal
        // to the slot its getter passes.
        bufferBuilder.startObject(13);
        bufferBuilder.addOffset(0, unitIdOffset);
        bufferBuilder.addOffset(1, displayNameOffset);
        // The creation time is the one value written inline, with no offset prepared beforehand.
        bufferBuilder.addLong(2, getCreationTime(), 0);
        bufferBuilder.addOffset(3, titleOffset);
        bufferBuilder.addOffset(4, field4Offset);
        bufferBuilder.addOffset(5, subtitleOffset);
        bufferBuilder.addOffset(6, storyTreeOffset);
        bufferBuilder.addOffset(7, field7Offset);
        bufferBuilder.addOffset(8, primaryTextOffset);
        bufferBuilder.addOffset(9, secondaryTextOffset);
        bufferBuilder.addOffset(10, field10Offset);
        bufferBuilder.addOffset(11, cursorOffset);
        bufferBuilder.addOffset(12, labelOffset);
        // endObject closes the table, and its result is the offset this method returns for the
        // unit.
        return bufferBuilder.endObject();
    }

    @Override
    public final String getTypeName() {
        return "GroupSetStoriesFeedUnit";
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Holds the same number getUnitId reads with, used for the first writeString below.
        int i = -433489160;
        // The builder gets this unit as its source only while its HybridData is valid, and null
        // otherwise; the type number must match the one passed to getResult at the end.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1355993005, ((HybridData) this).isValid() ? this : null);
        // The second argument of these setters is a builder-side index, not the table slot: the
        // unit id is staged as text field 1 while getUnitId reads slot 0.
        builder.setTextField(getUnitId(), 1);
        builder.setTextField(getDisplayName(), 3);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getTitle(), 4);
        builder.setTextField(getString2(3355, 4), 5);
        builder.setTextField(getSubtitle(), 8);
        builder.setString(-323551173, getLabel());
        builder.setModel(-1896332938, getStoryTree());
        builder.setTextField(getString2(457799218, 7), 9);
        builder.setBodyText(getPrimaryText(), 8);
        builder.setBodyText(getSecondaryText(), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 10), 10);
        builder.setTextField(getCursor(), 12);
        // The copy receives a clone of this unit's extras; getExtras creates them first if none
        // exist yet.
        builder.extras = (ModelExtras) getExtras().clone();
        // Runs once every field is staged and before the tree builder is chosen.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        // Reuse the source tree when there is one, else start a fresh tree.
        TreeBuilder treeBuilder;
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupSetStoriesFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // prepareForBuild is called only on the fresh-tree path.
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupSetStoriesFeedUnit");
        }
        // 13 writes cover the same fields flatten stores, though in another order: the label is
        // written seventh here but sits in slot 12.
        builder.writeString(treeBuilder, i);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 494463728);
        builder.writeString(treeBuilder, -323551173);
        builder.writeModel(treeBuilder, -1896332938);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, -2060497896);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        // getResult takes the same type number the builder was created with.
        GraphQLGroupSetStoriesFeedUnit graphQLGroupSetStoriesFeedUnit = (GraphQLGroupSetStoriesFeedUnit) treeBuilder.getResult(GraphQLGroupSetStoriesFeedUnit.class, -1355993005);
        // Extras are a Java field rather than part of the tree, so they are attached to the result
        // by hand.
        graphQLGroupSetStoriesFeedUnit.extras = (ModelExtras) builder.extras;
        return graphQLGroupSetStoriesFeedUnit;
    }

    public final GraphQLTextWithEntities getSecondaryText() {
        // Slot 9, the value that getSummaryText and AHQ both return.
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 9);
    }

    @Override
    public final List getItems() {
        // Returns the list at 238 inside the story tree; when that tree is null or holds no list
        // there, EmptyListHolder.EMPTY is returned instead.
        if (this != null) {
            GQLTypeModelWTreeNode storyTree = getStoryTree();
            if (storyTree != null) {
                ImmutableList items = storyTree.getTreeList(238);
                if (items != null) {
                    return items;
                }
            }
        }
        return EmptyListHolder.EMPTY;
    }
}
