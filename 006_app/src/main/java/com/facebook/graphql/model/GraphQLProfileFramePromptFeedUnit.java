/*
 * Exposes one feed unit stored in a GraphQL tree as typed getters: each reads a string, a long or
 * a nested model by an integer key plus a slot index. copyModel2 loads the current values into a
 * builder, then writes them into a new tree by the same keys. flatten writes the same values into
 * a buffer table whose slots match the getters' indices. Per-instance extras are created lazily by
 * getExtras, and copies receive a clone of them.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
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
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Several of the implemented interfaces are answered by passing this model to shared helpers
 * (negative feedback, rank, tracking codes) rather than by reading fields here.
 */
public final class GraphQLProfileFramePromptFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Null until getExtras first runs. copyModel2 assigns the copy's field the cloned extras, so
     * the new model does not hold this model's instance.
     */
    public ModelExtras mutableState = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        // The source model is passed to the builder only while isValid() is true; otherwise the
        // builder gets null.
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(365733555, isValid() ? this : null);
        // The second argument is the builder's own slot, not the getter's slot index. For example,
        // the feed unit id comes from index 1 and goes to text slot 1, while the headline comes
        // from index 10 and goes to text slot 4.
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(1285315495, GraphQLTextWithEntities.class, -618821372, 0), 0);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getFeedUnitId(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getTrackingString(), 3);
        gQLTypeModelMBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getHeadline(), 4);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(3355, 4), 5);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getDescription(), 7);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getButtonText(), 8);
        gQLTypeModelMBuilderShape0S0100000.setAuxModel(getMedia(), 4);
        gQLTypeModelMBuilderShape0S0100000.setString(948907952, getString2(948907952, 16));
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 5), 9);
        gQLTypeModelMBuilderShape0S0100000.setBodyText(getPromptText(), 9);
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 7), 10);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getSubtext(), 12);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(116079, 8), 14);
        gQLTypeModelMBuilderShape0S0100000.setModel(-816631278, getViewer());
        // The copy gets a clone of the extras rather than this model's own instance.
        // getExtras ensures there is always one to clone.
        gQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // Runs after every value and the extras are set, and before the builder's mFromTree is
        // read below.
        gQLTypeModelMBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderShape0S0100000.mFromTree;
        TreeBuilder treeBuilder;
        // Start from the source tree when there is one, otherwise from an empty tree.
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ProfileFramePromptFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // prepareForBuild is called only on the fresh-tree path; the path that starts from a
            // source tree skips it.
            gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ProfileFramePromptFeedUnit");
        }
        // Each field is written under the same key its getter reads. A value loaded above but with
        // its key left out of this list would not be written by this method.
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 1285315495);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 33847702);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 3355);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1949247774);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 494463728);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -1138217715);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 948907952);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -1200267499);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 116079);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -816631278);
        // The type id passed here is the same one given to the builder's constructor.
        GraphQLProfileFramePromptFeedUnit result = (GraphQLProfileFramePromptFeedUnit) treeBuilder.getResult(GraphQLProfileFramePromptFeedUnit.class, 365733555);
        // The extras travel separately from the tree, so they are attached to the result by hand.
        result.mutableState = (ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras;
        return result;
    }

    public final GraphQLTextWithEntities getPromptText() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6);
    }

    public final GraphQLViewer getViewer() {
        return (GraphQLViewer) getTree2(-816631278, GraphQLViewer.class, -82459329, 9);
    }

    /**
     * All strings and nested models are written first to collect their offsets; only then is the
     * table opened and filled, one slot per getter index.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(1285315495, GraphQLTextWithEntities.class, -618821372, 0));
        int createString = bufferBuilder.createString(getFeedUnitId());
        int createString2 = bufferBuilder.createString(getTrackingString());
        int createString3 = bufferBuilder.createString(getString2(3355, 4));
        int createString4 = bufferBuilder.createString(getString2(457799218, 5));
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, getPromptText());
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 7));
        int createString5 = bufferBuilder.createString(getString2(116079, 8));
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, getViewer());
        int createString6 = bufferBuilder.createString(getHeadline());
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, getMedia());
        int createString7 = bufferBuilder.createString(getSubtext());
        int createString8 = bufferBuilder.createString(getDescription());
        int createString9 = bufferBuilder.createString(getButtonText());
        int createString10 = bufferBuilder.createString(getString2(948907952, 16));
        // 17 slots, because the highest slot used is 16. Slot 15 is never set here.
        bufferBuilder.startTable(17);
        bufferBuilder.addOffset(0, writeModel);
        bufferBuilder.addOffset(1, createString);
        bufferBuilder.addOffset(2, createString2);
        // The timestamp is stored inline rather than by offset, with 0L given as the default
        // value.
        bufferBuilder.addLong(3, getTimestamp(), 0L);
        bufferBuilder.addOffset(4, createString3);
        bufferBuilder.addOffset(5, createString4);
        bufferBuilder.addOffset(6, writeModel2);
        bufferBuilder.addOffset(7, writeModel3);
        bufferBuilder.addOffset(8, createString5);
        bufferBuilder.addOffset(9, writeModel4);
        bufferBuilder.addOffset(10, createString6);
        bufferBuilder.addOffset(11, writeModel5);
        bufferBuilder.addOffset(12, createString7);
        bufferBuilder.addOffset(13, createString8);
        bufferBuilder.addOffset(14, createString9);
        bufferBuilder.addOffset(16, createString10);
        return bufferBuilder.endTable();
    }

    @Override
    public final String getFeedUnitId() {
        return getString2(-433489160, 1);
    }

    public final String getTrackingString() {
        return getString2(-1840544998, 2);
    }

    /**
     * The title is the headline, which is slot 10.
     */
    public final String getTitleText() {
        return getHeadline();
    }

    /**
     * The icon is the same nested model that getMedia returns from slot 11.
     */
    public final GQLTypeModelWTreeShape1S0000000 getIconModel() {
        return getMedia();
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

    public final String getHeadline() {
        return getString2(33847702, 10);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getDescription() {
        return getString2(1949247774, 13);
    }

    public final String getButtonText() {
        return getString2(494463728, 14);
    }

    public final GQLTypeModelWTreeShape1S0000000 getMedia() {
        // This reads through super.getTree2. The class does not override getTree2, so the call
        // resolves to the same lookup the other getters use.
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 11);
    }

    @Override
    public final ModelExtras getExtras() {
        // The extras are created on first access, so callers such as copyModel2 never receive
        // null.
        if (this.mutableState == null) {
            this.mutableState = new ModelExtras();
        }
        return this.mutableState;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getSubtext() {
        return getString2(1270488759, 12);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Stores the value under the same key that getTimestamp reads and copyModel2 writes with
     * writeLong.
     */
    public final void setTimestamp(long j) {
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name passed to newTreeBuilder in copyModel2.
        return "ProfileFramePromptFeedUnit";
    }

    public GraphQLProfileFramePromptFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }
}
