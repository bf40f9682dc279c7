/*
 * Wraps a research poll feed story held in a native tree. Typed getters read each field by a key
 * and a slot number. copyModel2 rebuilds a separate copy through a model builder and a tree
 * builder, and flatten writes the fields into a buffer table. For every field flatten writes, the
 * slot a getter reads is the slot flatten fills, and copyModel2 passes each value to the builder
 * before writing it under the getter's key. The only Java-side state is lazyState, which getExtras
 * creates on demand and copyModel2 clones into each copy; several interface methods just forward
 * to other getters or to shared helpers.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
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
import com.facebook.graphql.enums.GraphQLResearchPollSurveyType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLResearchPollFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, Sponsorable, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * This stays null until getExtras first runs. copyModel2 gives the new model a clone of it.
     */
    public ModelExtras lazyState;

    /**
     * A new model starts with no lazy state. getExtras creates one when it is first asked for.
     */
    public GraphQLResearchPollFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        this.lazyState = null;
    }

    // Copies every field into a builder, then rebuilds a new tree-backed model from it.
    @Override
    public final BaseModelWithTree copyModel2() {
        String field3;
        String field4;
        String field35;
        String field36;
        String field37;
        String field41;
        String field42;
        String field8;
        String field30;
        String field31;
        String field9;
        String field14;
        String field32;
        String field15;
        String field17;
        String field18;
        String field21;
        String field22;
        String field33;
        String field34;
        String field26;
        // The builder receives this model only while its native HybridData is still valid; with an
        // invalid one it gets null in place of a source model.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1992827544, ((HybridData) this).isValid() ? this : null);
        builder.setModel(-1457981531, getSponsorship());
        builder.setModel(822787137, getPromotionInfo());
        // setTextField, setLongField, setBooleanFlag, setAuxModel and setBodyText name a builder
        // slot instead of a key, but the write calls below still name every field by the key its
        // getter reads: getStoryId reads key -433489160, and the third write call uses that key.
        builder.setTextField(getStoryId(), 1);
        field3 = getString2(1182242657, 3);
        builder.setString(1182242657, field3);
        field4 = getString2(1274727159, 4);
        builder.setString(1274727159, field4);
        builder.setTextField(getTrackingId(), 3);
        field35 = getString2(-2013868213, 35);
        builder.setString(-2013868213, field35);
        field36 = getString2(-118577359, 36);
        builder.setString(-118577359, field36);
        field37 = getString2(-154432510, 37);
        builder.setString(-154432510, field37);
        builder.setModel(391411574, getQuestion());
        field41 = getString2(101337709, 41);
        builder.setString(101337709, field41);
        field42 = getString2(448242580, 42);
        builder.setString(448242580, field42);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getCategory(), 4);
        // Field 8 has no getter of its own, so it is read here by key 3355 and slot 8, and written
        // below under key 3355.
        field8 = getString2(3355, 8);
        builder.setTextField(field8, 5);
        field30 = getString2(-377211461, 30);
        builder.setString(-377211461, field30);
        field31 = getString2(-2030254586, 31);
        builder.setString(-2030254586, field31);
        field9 = getString2(760101112, 9);
        builder.setString(760101112, field9);
        // Booleans are read by key and slot as well; field 40 is set by key while field 27 goes to
        // a builder slot, yet both are written by key further down.
        boolean field40 = getBoolean(1119421816, 40);
        builder.setBoolean(1119421816, field40);
        boolean field27 = getBoolean(1495941578, 27);
        builder.setBooleanFlag(field27, 3);
        builder.setTextField(getImageUrl(), 7);
        builder.setTextField(getThumbnailUrl(), 8);
        builder.setAuxModel(getOptionsConnection(), 3);
        builder.setAuxModel(getHeaderMedia(), 4);
        field14 = getString2(-1430347086, 14);
        builder.setString(-1430347086, field14);
        builder.setModel(1769586229, getSubtitle());
        field32 = getString2(1308543252, 32);
        builder.setString(1308543252, field32);
        field15 = getString2(1971920793, 15);
        builder.setString(1971920793, field15);
        builder.setModel(524900323, getAnswerList());
        field17 = getString2(-159581383, 17);
        builder.setString(-159581383, field17);
        field18 = getString2(457799218, 18);
        builder.setTextField(field18, 9);
        boolean field19 = getBoolean(960627534, 19);
        builder.setBoolean(960627534, field19);
        boolean field20 = getBoolean(-135861220, 20);
        builder.setBoolean(-135861220, field20);
        // Field 44 is read straight through getTree2 with the same nested type key as
        // getSponsorship (341202575); flatten places it in slot 44.
        GQLTypeModelWTreeShape1S0000000 field44 = (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 44);
        builder.setAuxModel(field44, 8);
        field21 = getString2(181228654, 21);
        builder.setString(181228654, field21);
        field22 = getString2(-109736674, 22);
        builder.setString(-109736674, field22);
        field33 = getString2(-254623629, 33);
        builder.setString(-254623629, field33);
        // getSurveyType falls back to UNRECOGNIZED, so a non-null enum is what reaches setEnum
        // here.
        GraphQLResearchPollSurveyType surveyType = getSurveyType();
        builder.setEnum(592587007, surveyType);
        field34 = getString2(-1442012654, 34);
        builder.setString(-1442012654, field34);
        builder.setBodyText(getTitle(), 9);
        // Field 24 shares the text-with-entities type key -618821372 with question, subtitle and
        // title, but it is read directly instead of through a getter.
        GraphQLTextWithEntities field24 = (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 24);
        builder.setBodyText(field24, 10);
        builder.setTextField(getLinkUrl(), 12);
        field26 = getString2(116079, 26);
        builder.setTextField(field26, 14);
        // The builder gets a clone, not this model's own ModelExtras instance. Calling
        // getExtras also creates that state here if none existed yet.
        builder.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs only after every value and the extras are on the builder, and before
        // mFromTree is checked.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree, the new tree builder is created from it; without one,
        // prepareForBuild runs first and a plain builder is made under the same type name that
        // getTypeName returns.
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ResearchPollFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ResearchPollFeedUnit");
        }
        // Each write names a field key and follows the order of the setters above, so a field the
        // setters handle under a builder slot is still written under its getter's key:
        // getTrackingId's key -1840544998 is the sixth write.
        builder.writeModel(treeBuilder, -1457981531);
        builder.writeModel(treeBuilder, 822787137);
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, 1182242657);
        builder.writeString(treeBuilder, 1274727159);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeString(treeBuilder, -2013868213);
        builder.writeString(treeBuilder, -118577359);
        builder.writeString(treeBuilder, -154432510);
        builder.writeModel(treeBuilder, 391411574);
        builder.writeString(treeBuilder, 101337709);
        builder.writeString(treeBuilder, 448242580);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, -377211461);
        builder.writeString(treeBuilder, -2030254586);
        builder.writeString(treeBuilder, 760101112);
        builder.writeBoolean(treeBuilder, 1119421816);
        builder.writeBoolean(treeBuilder, 1495941578);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, -801074910);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeString(treeBuilder, -1430347086);
        builder.writeModel(treeBuilder, 1769586229);
        builder.writeString(treeBuilder, 1308543252);
        builder.writeString(treeBuilder, 1971920793);
        builder.writeModel(treeBuilder, 524900323);
        builder.writeString(treeBuilder, -159581383);
        builder.writeString(treeBuilder, 457799218);
        builder.writeBoolean(treeBuilder, 960627534);
        builder.writeBoolean(treeBuilder, -135861220);
        builder.writeModel(treeBuilder, -132939024);
        builder.writeString(treeBuilder, 181228654);
        builder.writeString(treeBuilder, -109736674);
        builder.writeString(treeBuilder, -254623629);
        builder.writeEnum(treeBuilder, 592587007);
        builder.writeString(treeBuilder, -1442012654);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeString(treeBuilder, 116079);
        // The result is fetched with the same type key, -1992827544, that the builder was
        // constructed with.
        GraphQLResearchPollFeedUnit graphQLResearchPollFeedUnit = (GraphQLResearchPollFeedUnit) treeBuilder.getResult(GraphQLResearchPollFeedUnit.class, -1992827544);
        // The copy takes the builder's clone as its lazy state, so the copy and this model don't
        // share one ModelExtras object.
        graphQLResearchPollFeedUnit.lazyState = (ModelExtras) ((ModelExtras) builder.extras);
        return graphQLResearchPollFeedUnit;
    }

    /**
     * Reads slot 38, which flatten fills with createEnum's offset, and passes UNRECOGNIZED as the
     * fallback value.
     */
    public final GraphQLResearchPollSurveyType getSurveyType() {
        return (GraphQLResearchPollSurveyType) ((BaseModelWithTree) this).getEnum(592587007, GraphQLResearchPollSurveyType.class, 38, GraphQLResearchPollSurveyType.UNRECOGNIZED);
    }

    /** The poll's results once the viewer answered; null until then. Read under its own key. */
    public final Object getResults() {
        return ((TreeJNI) (Object) this).getField(1097546742);
    }

    /**
     * getTree2 takes the field key, the model class, the nested type's key and the slot; here slot
     * 39, which flatten fills from this same getter.
     */
    public final GraphQLTextWithEntities getQuestion() {
        return (GraphQLTextWithEntities) getTree2(391411574, GraphQLTextWithEntities.class, -618821372, 39);
    }

    /**
     * Subtitle sits in slot 28, which flatten fills from this getter.
     */
    public final GraphQLTextWithEntities getSubtitle() {
        return (GraphQLTextWithEntities) getTree2(1769586229, GraphQLTextWithEntities.class, -618821372, 28);
    }

    /**
     * Title sits in slot 23; getTitleWithEntities returns this same value, and copyModel2 writes
     * it under key 110371416.
     */
    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 23);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSponsorship() {
        // Slot 1 in flatten holds this model's offset, and getSponsoredImpression is built from
        // it.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1457981531, GQLTypeModelWTreeShape1S0000000.class, 341202575, 1);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPromotionInfo() {
        // Promotion info is read from slot 43 with its own nested type key and flattened into slot
        // 43.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(822787137, GQLTypeModelWTreeShape1S0000000.class, -541165159, 43);
    }

    public final GQLTypeModelWTreeShape1S0000000 getOptionsConnection() {
        // The options connection is read from slot 29 and flattened into slot 29; copyModel2
        // writes it under key -801074910.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 29);
    }

    /**
     * The poll's survey, its questions under 319; under a key of its own, in slot 45, past the 45
     * fields flatten writes, so it is null until set.
     */
    public final GQLTypeModelWTreeShape1S0000000 AHW() {
        // The key here is computed from the field name's hashCode on every call rather than held
        // as a constant; AHU, AHT and AHR get their keys the same way.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2("research_poll_survey".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "ResearchPollSurvey".hashCode(), 45);
    }

    /** The brand equity poll the unit shows (its media, texts and button), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AHU() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2("brand_equity_poll".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 46);
    }

    /** The poll's first question, its id under 165, under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AHT() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2("first_question".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 47);
    }

    /** The disclaimer shown under the poll, under a key of its own; null until set. */
    public final GraphQLTextWithEntities AHR() {
        return (GraphQLTextWithEntities) getTree2("disclaimer".hashCode(), GraphQLTextWithEntities.class, -618821372, 48);
    }

    public final GQLTypeModelWTreeShape1S0000000 getAnswerList() {
        // getAnswers depends on this model being present and rejects a null result.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(524900323, GQLTypeModelWTreeShape1S0000000.class, -790753125, 16);
    }

    // Writes each field into its numbered slot of the buffer and returns the object's offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        String field3;
        String field4;
        String field8;
        String field9;
        String field14;
        String field15;
        String field17;
        String field18;
        String field21;
        String field22;
        String field26;
        String field30;
        String field31;
        String field32;
        String field33;
        String field34;
        String field35;
        String field36;
        String field37;
        String field41;
        String field42;
        int result;
        // The null branch leaves result at 0.
        if (this == null) {
            result = 0;
        } else {
            // Every nested model and string is written to the buffer first, so that between
            // startObject and endObject only their offsets and the inline scalars are added.
            int offset = OffsetWriter.flattenModel(bufferBuilder, getSponsorship());
            int storyIdOffset = bufferBuilder.createString(getStoryId());
            field3 = getString2(1182242657, 3);
            int field3Offset = bufferBuilder.createString(field3);
            field4 = getString2(1274727159, 4);
            int field4Offset = bufferBuilder.createString(field4);
            int trackingIdOffset = bufferBuilder.createString(getTrackingId());
            int categoryOffset = bufferBuilder.createString(getCategory());
            field8 = getString2(3355, 8);
            int field8Offset = bufferBuilder.createString(field8);
            field9 = getString2(760101112, 9);
            int field9Offset = bufferBuilder.createString(field9);
            int imageUrlOffset = bufferBuilder.createString(getImageUrl());
            int thumbnailUrlOffset = bufferBuilder.createString(getThumbnailUrl());
            int offset2 = OffsetWriter.flattenModel(bufferBuilder, getHeaderMedia());
            field14 = getString2(-1430347086, 14);
            int field14Offset = bufferBuilder.createString(field14);
            field15 = getString2(1971920793, 15);
            int field15Offset = bufferBuilder.createString(field15);
            int offset3 = OffsetWriter.flattenModel(bufferBuilder, getAnswerList());
            field17 = getString2(-159581383, 17);
            int field17Offset = bufferBuilder.createString(field17);
            field18 = getString2(457799218, 18);
            int field18Offset = bufferBuilder.createString(field18);
            field21 = getString2(181228654, 21);
            int field21Offset = bufferBuilder.createString(field21);
            field22 = getString2(-109736674, 22);
            int field22Offset = bufferBuilder.createString(field22);
            int offset4 = OffsetWriter.flattenModel(bufferBuilder, getTitle());
            GraphQLTextWithEntities field24 = (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 24);
            int offset5 = OffsetWriter.flattenModel(bufferBuilder, field24);
            int linkUrlOffset = bufferBuilder.createString(getLinkUrl());
            field26 = getString2(116079, 26);
            int field26Offset = bufferBuilder.createString(field26);
            int offset6 = OffsetWriter.flattenModel(bufferBuilder, getSubtitle());
            int offset7 = OffsetWriter.flattenModel(bufferBuilder, getOptionsConnection());
            field30 = getString2(-377211461, 30);
            int field30Offset = bufferBuilder.createString(field30);
            field31 = getString2(-2030254586, 31);
            int field31Offset = bufferBuilder.createString(field31);
            field32 = getString2(1308543252, 32);
            int field32Offset = bufferBuilder.createString(field32);
            field33 = getString2(-254623629, 33);
            int field33Offset = bufferBuilder.createString(field33);
            field34 = getString2(-1442012654, 34);
            int field34Offset = bufferBuilder.createString(field34);
            field35 = getString2(-2013868213, 35);
            int field35Offset = bufferBuilder.createString(field35);
            field36 = getString2(-118577359, 36);
            int field36Offset = bufferBuilder.createString(field36);
            field37 = getString2(-154432510, 37);
            int field37Offset = bufferBuilder.createString(field37);
            GraphQLResearchPollSurveyType surveyType = getSurveyType();
            // The enum goes into the buffer as its own entry, and its offset is added to slot 38
            // like a string's.
            int surveyTypeOffset = bufferBuilder.createEnum(surveyType);
            GraphQLTextWithEntities question = getQuestion();
            int offset8 = OffsetWriter.flattenModel(bufferBuilder, question);
            field41 = getString2(101337709, 41);
            int field41Offset = bufferBuilder.createString(field41);
            field42 = getString2(448242580, 42);
            int field42Offset = bufferBuilder.createString(field42);
            GQLTypeModelWTreeShape1S0000000 promotionInfo = getPromotionInfo();
            int offset9 = OffsetWriter.flattenModel(bufferBuilder, promotionInfo);
            GQLTypeModelWTreeShape1S0000000 field44 = (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 44);
            int offset10 = OffsetWriter.flattenModel(bufferBuilder, field44);
            // Opens a table with 45 slots, numbered 0 to 44; slots 0 and 12 get no value in this
            // method.
            bufferBuilder.startObject(45);
            bufferBuilder.addOffset(1, offset);
            bufferBuilder.addOffset(2, storyIdOffset);
            bufferBuilder.addOffset(3, field3Offset);
            bufferBuilder.addOffset(4, field4Offset);
            bufferBuilder.addOffset(5, trackingIdOffset);
            // Creation time, the three booleans and the offsets are the only values put into the
            // table, with 0L given as the long's default.
            bufferBuilder.addLong(6, getCreationTime(), 0L);
            bufferBuilder.addOffset(7, categoryOffset);
            bufferBuilder.addOffset(8, field8Offset);
            bufferBuilder.addOffset(9, field9Offset);
            bufferBuilder.addOffset(10, imageUrlOffset);
            bufferBuilder.addOffset(11, thumbnailUrlOffset);
            bufferBuilder.addOffset(13, offset2);
            bufferBuilder.addOffset(14, field14Offset);
            bufferBuilder.addOffset(15, field15Offset);
            bufferBuilder.addOffset(16, offset3);
            bufferBuilder.addOffset(17, field17Offset);
            bufferBuilder.addOffset(18, field18Offset);
            bufferBuilder.addBoolean(19, getBoolean(960627534, 19));
            bufferBuilder.addBoolean(20, getBoolean(-135861220, 20));
            bufferBuilder.addOffset(21, field21Offset);
            bufferBuilder.addOffset(22, field22Offset);
            bufferBuilder.addOffset(23, offset4);
            bufferBuilder.addOffset(24, offset5);
            bufferBuilder.addOffset(25, linkUrlOffset);
            bufferBuilder.addOffset(26, field26Offset);
            bufferBuilder.addBoolean(27, getBoolean(1495941578, 27));
            bufferBuilder.addOffset(28, offset6);
            bufferBuilder.addOffset(29, offset7);
            bufferBuilder.addOffset(30, field30Offset);
            bufferBuilder.addOffset(31, field31Offset);
            bufferBuilder.addOffset(32, field32Offset);
            bufferBuilder.addOffset(33, field33Offset);
            bufferBuilder.addOffset(34, field34Offset);
            bufferBuilder.addOffset(35, field35Offset);
            bufferBuilder.addOffset(36, field36Offset);
            bufferBuilder.addOffset(37, field37Offset);
            bufferBuilder.addOffset(38, surveyTypeOffset);
            bufferBuilder.addOffset(39, offset8);
            bufferBuilder.addBoolean(40, getBoolean(1119421816, 40));
            bufferBuilder.addOffset(41, field41Offset);
            bufferBuilder.addOffset(42, field42Offset);
            bufferBuilder.addOffset(43, offset9);
            bufferBuilder.addOffset(44, offset10);
            // endObject closes the table and returns its offset, which callers use to point at
            // this model from a parent table.
            result = bufferBuilder.endObject();
        }
        return result;
    }

    public final String getStoryId() {
        // Reads slot 2 under key -433489160; flatten stores it as a string in slot 2.
        return ((BaseModelWithTree) this).getString2(-433489160, 2);
    }

    public final String getTrackingId() {
        // Reads slot 5 under key -1840544998; flatten stores it as a string in slot 5.
        return ((BaseModelWithTree) this).getString2(-1840544998, 5);
    }

    public final String getTitleText() {
        // Gives back the category string from slot 7, not a separate title field.
        return getCategory();
    }

    public final GQLTypeModelWTreeShape1S0000000 getCallToAction() {
        // Gives back the header media model from slot 13, so both names read one field.
        return getHeaderMedia();
    }

    public final GraphQLTextWithEntities getTitleWithEntities() {
        // The same value getTitle returns, from slot 23.
        return getTitle();
    }

    public final long getCreationTime() {
        // Reads slot 6 under key 571038893, the same key setCreationTime writes.
        return ((BaseModelWithTree) this).getLong(571038893, 6);
    }

    public final String getPlaceholderText() {
        // Always null; this unit supplies no placeholder text.
        return null;
    }

    public final String getCategory() {
        // Category, in slot 7 under key 33847702, also serves as getTitleText.
        return ((BaseModelWithTree) this).getString2(33847702, 7);
    }

    public final List getAnswers() {
        // Preconditions.checkNotNull throws NullPointerException when the answer list or its model
        // list under 319 is missing, so callers never get null back.
        GQLTypeModelWTreeShape1S0000000 answerList = getAnswerList();
        Preconditions.checkNotNull(answerList);
        ImmutableList answers = answerList.getModelList(319);
        Preconditions.checkNotNull(answers);
        return answers;
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Delegates to NegativeFeedbackHelper, which is handed this whole unit.
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getImageUrl() {
        // Image URL in slot 10, thumbnail URL in slot 11; both are flattened as strings.
        return ((BaseModelWithTree) this).getString2(1949247774, 10);
    }

    public final String getThumbnailUrl() {
        return ((BaseModelWithTree) this).getString2(494463728, 11);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHeaderMedia() {
        // Header media is read from slot 13 and flattened into slot 13; copyModel2 writes it under
        // key -1138217715.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 13);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on the first call; later calls return that same instance until lazyState is
        // replaced.
        if (this.lazyState == null) {
            this.lazyState = new ModelExtras();
        }
        return this.lazyState;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Built from the sponsorship model in slot 1.
        return SponsoredImpression.fromModel(getSponsorship());
    }

    @Override
    public final Integer getRank() {
        // The ranking score comes from RankHelper, which is handed this unit.
        return RankHelper.getRankingScore(this);
    }

    public final String getLinkUrl() {
        // The link URL is read from slot 25 under key 1270488759 and flattened as a string into
        // slot 25.
        return ((BaseModelWithTree) this).getString2(1270488759, 25);
    }

    public final int getDisplayType() {
        // The display type is whatever CountHelper.getCurrentIndex returns for this unit.
        return CountHelper.getCurrentIndex(this);
    }

    public final boolean isHideable() {
        // ModelUtils decides whether the unit can be hidden; nothing in this class stores that
        // flag.
        return ModelUtils.isHideable(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Tracking codes are built fresh on each call by FeedTrackingCodes from this story.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Stores the value through setCachedValue under 571038893, the key getCreationTime reads.
     */
    public final void setCreationTime(long j) {
        ((BaseModelWithTree) this).setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name copyModel2 passes to the tree builder.
        return "ResearchPollFeedUnit";
    }
}
