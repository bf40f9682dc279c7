/*
 * Wraps a tree-backed feed unit holding a collection of job items and reads each field from the
 * backing tree by a key and a slot index. copyModel2 loads every stored field into a
 * GQLTypeModelMBuilderShapeCommon, including feedback, privacy scope, seen state and grouping
 * reasons. It then replays them into a TreeBuilder and returns the new model with a clone of the
 * extras. flatten writes the same fields into a 22-slot BufferBuilder table whose slot numbers
 * match the getter indexes, so getCursor reads slot 19 and flatten writes the cursor to slot 19.
 * getFeedItems returns the items list directly, and the sponsored level comes from CountHelper.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.CountHelper;
import app.livingroom.JobListUnit;
import app.livingroom.TypedModel;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLJobCollectionFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit,
        FeedUnit, StoryUnit, JobListUnit, PrivacyOptionSource, TypedModel {
    /**
     * Side data kept outside the tree; getExtras creates it on first use and copyModel2 hands a
     * clone of it to the copy.
     */
    public ModelExtras extras = null;

    public GraphQLJobCollectionFeedUnit(int cacheId, int[] cacheIds) {
        super(cacheId, cacheIds);
    }

    /**
     * Reads the text tree at slot 20; getBodyText, copyModel2 and flatten all go through here, so
     * all three read the same field.
     */
    private final GraphQLTextWithEntities getBodyTextField() {
        return (GraphQLTextWithEntities) super.getTree2(-264385297, GraphQLTextWithEntities.class, -618821372, 20);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Seeded with this only when isValid() is true; a null source leaves mFromTree empty and
        // forces the fresh-builder branch below.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-921139686, isValid() ? this : null);
        builder.setTextField(getId(), 1);
        builder.setTextField(getTitle(), 3);
        builder.setFeedback((GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 4));
        builder.setAuxModel((GQLTypeModelWTree) getTree2(776958709, GQLTypeModelWTree.class, 1250120425, 5), 2);
        builder.setLongField(getCreatedTime(), 1);
        builder.setTextField(getString2(33847702, 7), 4);
        builder.setStoryList(getItems(), 5);
        builder.setModel(-264385297, getBodyTextField());
        builder.setTextField(getString2(1949247774, 9), 7);
        builder.setTextField(getString2(494463728, 10), 8);
        builder.setAuxModel((GQLTypeModelWTree) getTree2(-1138217715, GQLTypeModelWTree.class, -104850569, 12), 4);
        builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 13));
        // getEnum is given DEFAULT_VALUE as the fallback for slot 14, and that is the value the
        // copy receives when the slot holds no seen state.
        builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 14, GraphQLStorySeenState.DEFAULT_VALUE));
        builder.setTextField(getString2(457799218, 15), 9);
        builder.setAuxModel((GQLTypeModelWTree) getTree2(-132939024, GQLTypeModelWTree.class, 341202575, 21), 8);
        builder.setModel(1355995415, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 16));
        // The grouping reasons are an enum list from slot 17. They are passed through setStoryList
        // here and pushed later with setEnumListFieldTo instead of setListFieldTo.
        builder.setStoryList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 17, GraphQLSubstoriesGroupingReason.DEFAULT_VALUE), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 18), 9);
        builder.setTextField(getCursor(), 12);
        // Going through getExtras ensures there is an object to clone, even when no extras were
        // ever set on this unit.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // Reuse the source tree when there is one, otherwise start a fresh builder
        TreeJNI mFromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("JobCollectionFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // Without a source tree the builder is detached, so the new tree holds only the values
            // copied above.
            builder.detach();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("JobCollectionFeedUnit");
        }
        builder.setStringFieldTo(treeBuilder, -433489160);
        builder.setStringFieldTo(treeBuilder, -1840544998);
        builder.setModelFieldTo(treeBuilder, -191501435);
        builder.setModelFieldTo(treeBuilder, 776958709);
        builder.setLongFieldTo(treeBuilder, 571038893);
        builder.setStringFieldTo(treeBuilder, 33847702);
        // Pushes the items list under the key that getItems reads, pairing with the setStoryList
        // call for getItems above.
        builder.setListFieldTo(treeBuilder, 100526016);
        builder.setModelFieldTo(treeBuilder, -264385297);
        builder.setStringFieldTo(treeBuilder, 1949247774);
        builder.setStringFieldTo(treeBuilder, 494463728);
        builder.setModelFieldTo(treeBuilder, -1138217715);
        builder.setModelFieldTo(treeBuilder, 1971977949);
        builder.setEnumFieldTo(treeBuilder, -1687622195);
        builder.setStringFieldTo(treeBuilder, 457799218);
        builder.setModelFieldTo(treeBuilder, -132939024);
        builder.setModelFieldTo(treeBuilder, 1355995415);
        builder.setEnumListFieldTo(treeBuilder, -373843937);
        builder.setModelFieldTo(treeBuilder, 110371416);
        builder.setStringFieldTo(treeBuilder, 1270488759);
        // Built under the same type number as the builder constructor, then given the cloned
        // extras on the next line.
        GraphQLJobCollectionFeedUnit feedUnit = (GraphQLJobCollectionFeedUnit) treeBuilder.getResult(GraphQLJobCollectionFeedUnit.class, -921139686);
        feedUnit.extras = (ModelExtras) builder.extras;
        return feedUnit;
    }

    /**
     * Returns the job items at slot 8 as GQLTypeModelWTree trees; getFeedItems returns this same
     * list.
     */
    public final ImmutableList getItems() {
        return super.getTreeListByClass(100526016, GQLTypeModelWTree.class, 1515597918, 8);
    }

    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // Each string, list, enum and nested model is written first and returns an offset; the
        // table started below stores only those offsets plus the inline createdTime long.
        int id = builder.writeString(getId());
        int title = builder.writeString(getTitle());
        int feedback = OffsetWriter.writeModel(builder, (GraphQLFeedback) super.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 4));
        int auxModel = OffsetWriter.writeModel(builder, (GQLTypeModelWTree) super.getTree2(776958709, GQLTypeModelWTree.class, 1250120425, 5));
        int actionLinkText = builder.writeString(getString2(33847702, 7));
        int items = OffsetWriter.writeList(builder, getItems());
        int primaryText = builder.writeString(getString2(1949247774, 9));
        int secondaryText = builder.writeString(getString2(494463728, 10));
        int coverMediaModelOffset = OffsetWriter.writeModel(builder, (GQLTypeModelWTree) super.getTree2(-1138217715, GQLTypeModelWTree.class, -104850569, 12));
        int privacyScope = OffsetWriter.writeModel(builder, (GraphQLPrivacyScope) super.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 13));
        // The seen state is written as a separate value with writeEnum and referenced by offset,
        // unlike createdTime, which goes into the table inline.
        int seenState = builder.writeEnum((GraphQLStorySeenState) super.getEnum(-1687622195, GraphQLStorySeenState.class, 14, GraphQLStorySeenState.DEFAULT_VALUE));
        int subtitle = builder.writeString(getString2(457799218, 15));
        int storyHeader = OffsetWriter.writeModel(builder, (GraphQLStoryHeader) super.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 16));
        int groupingReasons = builder.writeEnumList(super.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 17, GraphQLSubstoriesGroupingReason.DEFAULT_VALUE));
        int bodyTextOffset = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 18));
        int cursor = builder.writeString(getCursor());
        // The variable named headerText holds the slot-20 text from getBodyTextField, and it is
        // written back to slot 20.
        int headerText = OffsetWriter.writeModel(builder, getBodyTextField());
        int footerTextOffset = OffsetWriter.writeModel(builder, (GQLTypeModelWTree) super.getTree2(-132939024, GQLTypeModelWTree.class, 341202575, 21));
        // The 22 slots span indexes 0 through 21. Slots 0, 1 and 11 are not filled here, and the
        // id starts at slot 2 to match getId.
        builder.startTable(22);
        builder.addOffset(2, id);
        builder.addOffset(3, title);
        builder.addOffset(4, feedback);
        builder.addOffset(5, auxModel);
        // createdTime is stored inline at slot 6, with 0L given as its default.
        builder.addLong(6, getCreatedTime(), 0L);
        builder.addOffset(7, actionLinkText);
        builder.addOffset(8, items);
        builder.addOffset(9, primaryText);
        builder.addOffset(10, secondaryText);
        builder.addOffset(12, coverMediaModelOffset);
        builder.addOffset(13, privacyScope);
        builder.addOffset(14, seenState);
        builder.addOffset(15, subtitle);
        builder.addOffset(16, storyHeader);
        builder.addOffset(17, groupingReasons);
        builder.addOffset(18, bodyTextOffset);
        builder.addOffset(19, cursor);
        builder.addOffset(20, headerText);
        builder.addOffset(21, footerTextOffset);
        return builder.endTable();
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 2);
    }

    public final String getTitle() {
        return getString2(-1840544998, 3);
    }

    /**
     * Returns the slot-20 text tree through getBodyTextField, not the text tree stored at slot 18.
     */
    public final GraphQLTextWithEntities getBodyText() {
        return getBodyTextField();
    }

    public final long getCreatedTime() {
        return getLong(571038893, 6);
    }

    /**
     * The feed items are the job items list itself; no helper is involved.
     */
    public final List getFeedItems() {
        return getItems();
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means getExtras never returns null.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getCursor() {
        return getString2(1270488759, 19);
    }

    @Override
    public final int getSponsoredLevel() {
        // The sponsored level is computed by CountHelper.getCurrentIndex from this unit, not read
        // from a stored field.
        return CountHelper.getCurrentIndex(this);
    }

    /**
     * Writes under the same key that getCreatedTime passes to getLong, going through the
     * cached-value path instead of the tree.
     */
    public final void setCreatedTime(long createdTime) {
        super.setCachedValue(571038893, createdTime);
    }

    @Override
    public final String getTypeName() {
        return "JobCollectionFeedUnit";
    }
}
