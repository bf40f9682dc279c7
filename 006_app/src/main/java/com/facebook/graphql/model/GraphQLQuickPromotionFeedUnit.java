/*
 * Exposes one feed unit backed by a GraphQL tree; it mixes lists of action-link models, strings, a
 * long and nested models, each read by key plus slot index. copyModel2 loads these into a builder
 * and writes them, key by key, into a new tree. flatten serializes them into a 14-slot buffer
 * table whose slots follow the getters' indices. Title and icon are not stored fields: they come
 * from the first template that QuickPromotionTemplates finds for this unit. Extras are created
 * lazily and cloned into copies.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.QuickPromotionTemplates;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Negative feedback and rank are answered by shared helpers that receive this model.
 */
public final class GraphQLQuickPromotionFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, HideableUnit, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Null until getExtras first runs. A copy made by copyModel2 gets the cloned extras here, not
     * this model's instance.
     */
    public ModelExtras mutableState = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder receives this model as its source only while isValid() is true.
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(1706645137, isValid() ? this : null);
        // Model lists go in through setStoryList or setModelList. The last argument is the
        // builder's slot: list index 0 goes to slot 0, while list index 8 goes to slot 8 through
        // the same setter.
        gQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 0), 0);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getFeedUnitId(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getTrackingString(), 3);
        gQLTypeModelMBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getDescription(), 7);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getButtonText(), 8);
        gQLTypeModelMBuilderShape0S0100000.setModelList(1537465065, getTreeListByClass(1537465065, GraphQLStoryActionLink.class, 196141461, 7));
        gQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeListByClass(1279984338, GQLTypeModelWTreeShape1S0000000.class, 974647793, 8), 8);
        gQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(183812656, GQLTypeModelWTreeShape1S0000000.class, -538392495, 12), 6);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 9), 9);
        gQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 13), 8);
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 10), 9);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(1270488759, 11), 12);
        // The copy gets a clone of the extras. getExtras guarantees there is one to clone.
        gQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // Must follow all setters and the extras assignment, because mFromTree is read just after.
        gQLTypeModelMBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderShape0S0100000.mFromTree;
        TreeBuilder treeBuilder;
        // Start from the source tree when there is one, otherwise from an empty tree.
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("QuickPromotionFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("QuickPromotionFeedUnit");
        }
        // Each field is written by the key its getter reads. Lists use writeModelList so that
        // every element is carried over, not just one model.
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1843998832);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1949247774);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 494463728);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1537465065);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1279984338);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 183812656);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -132939024);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        GraphQLQuickPromotionFeedUnit result = (GraphQLQuickPromotionFeedUnit) treeBuilder.getResult(GraphQLQuickPromotionFeedUnit.class, 1706645137);
        // The extras are not part of the tree, so the result gets the builder's clone attached
        // directly.
        result.mutableState = (ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras;
        return result;
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Lists, strings and nested models are all written before startTable. Each one yields an
        // offset that a slot then refers to.
        int writeList = OffsetWriter.writeList(bufferBuilder, getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 0));
        int createString = bufferBuilder.createString(getFeedUnitId());
        int createString2 = bufferBuilder.createString(getTrackingString());
        int createString3 = bufferBuilder.createString(getDescription());
        int createString4 = bufferBuilder.createString(getButtonText());
        int writeList2 = OffsetWriter.writeList(bufferBuilder, getTreeListByClass(1537465065, GraphQLStoryActionLink.class, 196141461, 7));
        int writeList3 = OffsetWriter.writeList(bufferBuilder, getTreeListByClass(1279984338, GQLTypeModelWTreeShape1S0000000.class, 974647793, 8));
        int createString5 = bufferBuilder.createString(getString2(457799218, 9));
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 10));
        int createString6 = bufferBuilder.createString(getString2(1270488759, 11));
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(183812656, GQLTypeModelWTreeShape1S0000000.class, -538392495, 12));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 13));
        // 14 slots, because the highest slot used is 13. Slot 6 is left unset.
        bufferBuilder.startTable(14);
        bufferBuilder.addOffset(0, writeList);
        bufferBuilder.addOffset(1, createString);
        bufferBuilder.addOffset(2, createString2);
        // The timestamp is stored inline, with 0L given as its default.
        bufferBuilder.addLong(3, getTimestamp(), 0L);
        bufferBuilder.addOffset(4, createString3);
        bufferBuilder.addOffset(5, createString4);
        bufferBuilder.addOffset(7, writeList2);
        bufferBuilder.addOffset(8, writeList3);
        bufferBuilder.addOffset(9, createString5);
        bufferBuilder.addOffset(10, writeModel);
        bufferBuilder.addOffset(11, createString6);
        bufferBuilder.addOffset(12, writeModel2);
        bufferBuilder.addOffset(13, writeModel3);
        return bufferBuilder.endTable();
    }

    @Override
    public final String getFeedUnitId() {
        return getString2(-433489160, 1);
    }

    public final String getTrackingString() {
        return getString2(-1840544998, 2);
    }

    public final String getTitleText() {
        // The title depends on the first template that QuickPromotionTemplates.getFirstTemplate
        // returns for this unit. If there is none, the title is null.
        GQLTypeModelWTreeShape1S0000000 firstTemplate = QuickPromotionTemplates.getFirstTemplate(this);
        if (firstTemplate != null) {
            return firstTemplate.getStringField(373);
        }
        return null;
    }

    public final GQLTypeModelWTreeShape1S0000000 getIconModel() {
        // Same lookup as getTitleText, but it returns a nested tree field of the template. Without
        // a template, the icon is null.
        GQLTypeModelWTreeShape1S0000000 firstTemplate = QuickPromotionTemplates.getFirstTemplate(this);
        if (firstTemplate != null) {
            return firstTemplate.getTreeField(318);
        }
        return null;
    }

    public final long getTimestamp() {
        return getLong(571038893, 3);
    }

    /**
     * Always null for this unit.
     */
    public final String getSortKey() {
        return null;
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getDescription() {
        return getString2(1949247774, 4);
    }

    public final String getButtonText() {
        return getString2(494463728, 5);
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means getExtras never returns null, which copyModel2 relies on when it
        // calls clone.
        if (this.mutableState == null) {
            this.mutableState = new ModelExtras();
        }
        return this.mutableState;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final void setTimestamp(long j) {
        // Uses the key that getTimestamp reads and that copyModel2 writes with writeLong.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Same name as the one passed to newTreeBuilder in copyModel2.
        return "QuickPromotionFeedUnit";
    }

    public GraphQLQuickPromotionFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }
}
