/*
 * Wraps a customized feed story as a model backed by a GraphQL tree, reading each field through
 * getString, getLong, getTree, getEnum or a list getter given a key and a slot index. copyModel2
 * rebuilds the story by loading every field into a GQLTypeModelMBuilderShapeCommon and then
 * writing them by key into a TreeBuilder named "CustomizedStory". flatten lays the same fields out
 * in a BufferBuilder table whose slot numbers match the getters' last argument. Feed-facing
 * interfaces are answered either by reusing a tree field (headline, media, actions, impression) or
 * by passing this object to helpers such as RankHelper, NegativeFeedbackHelper and
 * FeedTrackingCodes. Extras kept outside the tree live in state, are created lazily by getExtras
 * and are cloned into each copy.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasGraphQLModel;
import app.livingroom.HasTrackingCodes;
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
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLCustomizedStory extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, Sponsorable, FeedUnit, StoryUnit, HasTrackingCodes, HasGraphQLModel, PrivacyOptionSource, TypedModel {
    /**
     * Per-instance extras kept outside the tree. The constructor leaves this null, so read it
     * through getExtras. copyModel gives the copy a clone, not this field's object.
     */
    public ModelExtras state;

    /**
     * Hands both arguments unchanged to the BaseModelWithTree constructor; every getter below then
     * reads through the inherited accessors.
     */
    public GraphQLCustomizedStory(int i, int[] iArr) {
        super(i, iArr);
        this.state = null;
    }

    /**
     * Reads the sub-tree in slot 33. copyModel2 writes it under key -132939024, flatten stores it
     * in slot 33, and getSponsoredImpression reads it, so all three see the same child.
     */
    private final GQLTypeModelWTreeShape1S0000000 getImpressionTree() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 33);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder receives this story only when isValid() is true, and null otherwise. The
        // same number, -1416637176, is passed again to getResult at the end.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1416637176, isValid() ? this : null);
        // Each set call copies one field into the builder. Its trailing int belongs to the setter
        // and differs from the slot passed to the getter: the subtitle, for example, is read from
        // slot 5 but set with 1.
        builder.setStoryList(getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 2), 1);
        builder.setPrimaryImage((GraphQLImage) getTree(1167501271, GraphQLImage.class, -1101815724, 3), 0);
        builder.setStoryList(getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 4), 3);
        builder.setTextField(getSubtitle(), 1);
        builder.setLongField(getLong(1932333101, 6), 0);
        builder.setModelList(-342005768, getTreeListByClass(-342005768, GraphQLStoryActionLink.class, 196141461, 34));
        builder.setTextField(getSocialContext(), 3);
        builder.setFeedback((GraphQLFeedback) getTree(-191501435, GraphQLFeedback.class, -1096498488, 8));
        builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) (Object) getTree(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 9), 2);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getHeadline(), 4);
        builder.setTextField(getString(3355, 12), 5);
        builder.setTextField(getSubtitleText(), 7);
        builder.setTextField(getFooterText(), 8);
        builder.setBodyText((GraphQLTextWithEntities) getTree(954925063, GraphQLTextWithEntities.class, -618821372, 16), 4);
        builder.setAuxModel(getActionsTree(), 3);
        builder.setAuxModel(getMediaTree(), 4);
        builder.setModel(1971977949, (GraphQLPrivacyScope) getTree(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
        // UNSET is the fallback value handed to getEnum for the seen state, and the same fallback
        // is used in flatten.
        builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET));
        builder.setEntity((GraphQLEntity) getTree(-1581654599, GraphQLEntity.class, 440617967, 20));
        builder.setTextField(getString(457799218, 21), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree(-823445795, GraphQLTextWithEntities.class, -618821372, 22), 7);
        builder.setAuxModel(getImpressionTree(), 8);
        builder.setModel(1355995415, (GraphQLStoryHeader) getTree(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        builder.setStoryList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 25, GraphQLSubstoriesGroupingReason.UNSET), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 27), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 28), 10);
        builder.setTextField(getTrackingCode(), 12);
        builder.setTextField(getString(116079, 30), 14);
        // getExtras runs before the clone, so a story whose extras were never touched still
        // gives the copy a non-null extras object.
        builder.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs after every field has been set and before mFromTree is read below.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = builder.mFromTree;
        // If the builder carries a source tree, the new TreeBuilder is seeded from it. Otherwise
        // the ternary yields null and the block below calls prepareForBuild and replaces it with
        // an empty "CustomizedStory" builder.
        TreeBuilder newTreeBuilder = treeJNI != null ? (TreeBuilder) factory.newTreeBuilder("CustomizedStory", TreeBuilderJNI.class, 0, (TreeJNI) treeJNI) : null;
        if (treeJNI == null) {
            builder.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("CustomizedStory");
        }
        // Each write uses the key its getter reads, for example 3355 for getMessage's slot 12 and
        // 571038893 for the creation time. This list and the set calls above therefore have to
        // change together.
        builder.writeModelList(newTreeBuilder, -1422944994);
        builder.writeModel(newTreeBuilder, 1167501271);
        builder.writeModelList(newTreeBuilder, -738997328);
        builder.writeString(newTreeBuilder, -433489160);
        builder.writeLong(newTreeBuilder, 1932333101);
        builder.writeModelList(newTreeBuilder, -342005768);
        builder.writeString(newTreeBuilder, -1840544998);
        builder.writeModel(newTreeBuilder, -191501435);
        builder.writeModel(newTreeBuilder, 776958709);
        builder.writeLong(newTreeBuilder, 571038893);
        builder.writeString(newTreeBuilder, 33847702);
        builder.writeString(newTreeBuilder, 3355);
        builder.writeString(newTreeBuilder, 1949247774);
        builder.writeString(newTreeBuilder, 494463728);
        builder.writeModel(newTreeBuilder, 954925063);
        builder.writeModel(newTreeBuilder, -801074910);
        builder.writeModel(newTreeBuilder, -1138217715);
        builder.writeModel(newTreeBuilder, 1971977949);
        builder.writeEnum(newTreeBuilder, -1687622195);
        builder.writeModel(newTreeBuilder, -1581654599);
        builder.writeString(newTreeBuilder, 457799218);
        builder.writeModel(newTreeBuilder, -823445795);
        builder.writeModel(newTreeBuilder, -132939024);
        builder.writeModel(newTreeBuilder, 1355995415);
        builder.writeEnumList(newTreeBuilder, -373843937);
        builder.writeModel(newTreeBuilder, 110371416);
        builder.writeModel(newTreeBuilder, -1200267499);
        builder.writeString(newTreeBuilder, 1270488759);
        builder.writeString(newTreeBuilder, 116079);
        // getResult turns the filled builder into a new GraphQLCustomizedStory. The extras clone
        // is attached afterwards because state is not part of the tree.
        GraphQLCustomizedStory graphQLCustomizedStory = (GraphQLCustomizedStory) newTreeBuilder.getResult(GraphQLCustomizedStory.class, -1416637176);
        graphQLCustomizedStory.state = (ModelExtras) builder.extras;
        return graphQLCustomizedStory;
    }

    /**
     * Reads the sub-tree in slot 31. The same object is returned by getGraphQLModel, copied by
     * copyModel2 and stored by flatten in slot 31.
     */
    public final GQLTypeModelWTreeShape1S0000000 getActionsTree() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 31);
    }

    /**
     * Returns the offset from bufferBuilder.finish() for a table of 35 slots, filled from the same
     * getters copyModel2 uses.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // All strings, enums, lists and child models are appended before startObject, and only
        // their returned offsets go into the table, so nothing else is written into the buffer
        // while the table is open.
        int writeModelList = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 2));
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) getTree(1167501271, GraphQLImage.class, -1101815724, 3));
        int writeModelList2 = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 4));
        int appendString = bufferBuilder.appendString(getSubtitle());
        int appendString2 = bufferBuilder.appendString(getSocialContext());
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GraphQLFeedback) getTree(-191501435, GraphQLFeedback.class, -1096498488, 8));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) getTree(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 9));
        int appendString3 = bufferBuilder.appendString(getHeadline());
        int appendString4 = bufferBuilder.appendString(getString(3355, 12));
        int appendString5 = bufferBuilder.appendString(getSubtitleText());
        int appendString6 = bufferBuilder.appendString(getFooterText());
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(954925063, GraphQLTextWithEntities.class, -618821372, 16));
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, getMediaTree());
        int writeModel6 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPrivacyScope) getTree(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
        // The seen-state enum is appended like a string and stored by offset in slot 19, not as an
        // inline scalar.
        int appendEnum = bufferBuilder.appendEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET));
        int writeModel7 = OffsetWriter.writeModel(bufferBuilder, (GraphQLEntity) getTree(-1581654599, GraphQLEntity.class, 440617967, 20));
        int appendString7 = bufferBuilder.appendString(getString(457799218, 21));
        int writeModel8 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(-823445795, GraphQLTextWithEntities.class, -618821372, 22));
        int writeModel9 = OffsetWriter.writeModel(bufferBuilder, (GraphQLStoryHeader) getTree(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        int appendEnumList = bufferBuilder.appendEnumList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 25, GraphQLSubstoriesGroupingReason.UNSET));
        int writeModel10 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 27));
        int writeModel11 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 28));
        int appendString8 = bufferBuilder.appendString(getTrackingCode());
        int appendString9 = bufferBuilder.appendString(getString(116079, 30));
        int writeModel12 = OffsetWriter.writeModel(bufferBuilder, getActionsTree());
        int writeModel13 = OffsetWriter.writeModel(bufferBuilder, getImpressionTree());
        int writeModelList3 = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(-342005768, GraphQLStoryActionLink.class, 196141461, 34));
        // 35 is one more than the highest slot used, which is 34 for the action-link list.
        bufferBuilder.startObject(35);
        bufferBuilder.addOffset(2, writeModelList);
        bufferBuilder.addOffset(3, writeModel);
        bufferBuilder.addOffset(4, writeModelList2);
        bufferBuilder.addOffset(5, appendString);
        // The two longs, slot 6 and the creation time in slot 10, are added inline with 0 as the
        // third argument instead of going in by offset.
        bufferBuilder.addLong(6, getLong(1932333101, 6), 0);
        bufferBuilder.addOffset(7, appendString2);
        bufferBuilder.addOffset(8, writeModel2);
        bufferBuilder.addOffset(9, writeModel3);
        bufferBuilder.addLong(10, getCreationTime(), 0);
        bufferBuilder.addOffset(11, appendString3);
        bufferBuilder.addOffset(12, appendString4);
        bufferBuilder.addOffset(13, appendString5);
        bufferBuilder.addOffset(14, appendString6);
        // Each addOffset slot repeats the slot its getter read from, so a field moved to another
        // slot must change in both places.
        bufferBuilder.addOffset(16, writeModel4);
        bufferBuilder.addOffset(17, writeModel5);
        bufferBuilder.addOffset(18, writeModel6);
        bufferBuilder.addOffset(19, appendEnum);
        bufferBuilder.addOffset(20, writeModel7);
        bufferBuilder.addOffset(21, appendString7);
        bufferBuilder.addOffset(22, writeModel8);
        bufferBuilder.addOffset(23, writeModel9);
        bufferBuilder.addOffset(25, appendEnumList);
        bufferBuilder.addOffset(27, writeModel10);
        bufferBuilder.addOffset(28, writeModel11);
        bufferBuilder.addOffset(29, appendString8);
        bufferBuilder.addOffset(30, appendString9);
        bufferBuilder.addOffset(31, writeModel12);
        bufferBuilder.addOffset(33, writeModel13);
        bufferBuilder.addOffset(34, writeModelList3);
        return bufferBuilder.finish();
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // The result is computed entirely by NegativeFeedbackHelper from this story, not read from
        // a field of its own.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final Integer getRank() {
        // The rank is derived by RankHelper.computeScore from this story rather than read from the
        // tree, and it is returned boxed as an Integer.
        return RankHelper.computeScore(this);
    }

    public final String getLabelText() {
        // Returns the same value as getHeadline, slot 11.
        return getHeadline();
    }

    public final GQLTypeModelWTreeShape1S0000000 getExtraTree() {
        // Alias of getMediaTree, so both return the slot 17 sub-tree.
        return getMediaTree();
    }

    @Override
    public final String getTypeName() {
        // Matches the name that copyModel2 passes to newTreeBuilder.
        return "CustomizedStory";
    }

    public final String getSubtitle() {
        return getString(-433489160, 5);
    }

    public final String getSocialContext() {
        return getString(-1840544998, 7);
    }

    public final long getCreationTime() {
        return getLong(571038893, 10);
    }

    public final String getHeadline() {
        return getString(33847702, 11);
    }

    public final String getMessage() {
        // Reads the same key and slot, 3355 and 12, that copyModel2 and flatten read inline
        // through getString.
        return getString(3355, 12);
    }

    public final String getSubtitleText() {
        return getString(1949247774, 13);
    }

    public final String getFooterText() {
        return getString(494463728, 14);
    }

    public final GQLTypeModelWTreeShape1S0000000 getMediaTree() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 17);
    }

    @Override
    public final ModelExtras getExtras() {
        // Creates the extras on the first call and stores them in state, so later calls return the
        // same object until copyModel2 hands a clone to a new story.
        if (this.state == null) {
            this.state = new ModelExtras();
        }
        return this.state;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Built from the private impression tree in slot 33, the same child that copyModel2 and
        // flatten carry over.
        return SponsoredImpression.fromModel(getImpressionTree());
    }

    public final String getTrackingCode() {
        return getString(1270488759, 29);
    }

    public final void setCreationTime(long j) {
        // Stores the value with setCachedValue under 571038893, the key getCreationTime reads.
        // copyModel2 and flatten both take the creation time through getCreationTime.
        setCachedValue(571038893, j);
    }

    public final boolean isHidden() {
        // The hidden flag is decided by ModelUtils.isHiddenStory from this story, not read from a
        // field of its own.
        return ModelUtils.isHiddenStory(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Builds the tracking codes with FeedTrackingCodes.getStoryTrackingCodes from the whole
        // story, apart from the string that getTrackingCode reads.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    @Override
    public final Object getGraphQLModel() {
        // Exposes the actions tree from slot 31 as this unit's GraphQL model.
        return getActionsTree();
    }
}
