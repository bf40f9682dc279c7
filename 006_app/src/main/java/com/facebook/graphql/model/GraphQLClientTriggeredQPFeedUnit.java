/*
 * Wraps a feed unit read from a tree and exposes its values through getters that read by key and
 * slot index. Several interface methods are aliases: getPrimaryString returns getFourthString, and
 * getPrimaryTreeField returns getNestedTreeField. getSecondaryString returns null. Rank, the
 * negative-feedback action type and the tracking codes come from helpers that receive this unit.
 * copyModel2 loads thirteen values plus cloned extras into a builder, writes them by key into a
 * tree builder and attaches the cloned extras to the result. flatten writes the same thirteen
 * values into a thirteen-slot buffer object whose slot numbers equal the getters' indices.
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
import com.facebook.graphql.enums.GraphQLQPEligibilityTriggerType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Feed unit with several strings, a list, a nested GQLTypeModelWTreeShape1S0000000 tree, an eligibility
 * trigger type, a timestamp and a label. Most of its interface methods delegate to these fields or
 * to helpers.
 */
public final class GraphQLClientTriggeredQPFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
   /**
    * Stays null until getExtras first runs, or until copyModel2 assigns the cloned extras on a new
    * copy.
    */
   public ModelExtras extraData = null;

   public GraphQLClientTriggeredQPFeedUnit(int __ttmp, int[] __buf) {
      super(__ttmp, __buf);
   }

   public final GraphQLQPEligibilityTriggerType getEligibilityTriggerType() {
      // The enum is read at slot 10, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback
      // constant.
      return (GraphQLQPEligibilityTriggerType)this.getEnum(1571046183, GraphQLQPEligibilityTriggerType.class, 10, GraphQLQPEligibilityTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
      // The action type is computed by the helper on every call and is not stored in the tree.
      return NegativeFeedbackHelper.getActionType(this);
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // The builder is seeded with this model only when isValid is true, and with null otherwise.
      GQLTypeModelMBuilderShapeCommon model = new GQLTypeModelMBuilderShapeCommon(-1405560024, this.isValid()?this:null);
      model.setTextField(this.getFirstString(), 1);
      model.setTextField(this.getSecondString(), 3);
      // The item list has no getter, so it is read inline with the same key, class and slot 2 that
      // flatten uses.
      model.setModelList(-1477995336, this.getModelList(-1477995336, GQLTypeModelWTreeShape1S0000000.class, -172200287, 2));
      model.setLongField(this.getTimestamp(), 1);
      model.setTextField(this.getFourthString(), 4);
      // The strings at slots 5, 7 and 9 are read inline by key because no getter exists for them.
      model.setTextField(this.getString(3355, 5), 5);
      model.setTextField(this.getSixthString(), 7);
      model.setTextField(this.getFifthString(), 8);
      model.setTreeField(this.getNestedTreeField(), 4);
      model.setTextField(this.getString(457799218, 7), 9);
      // The enum is copied by its key, and the writeEnum call below uses the same key.
      model.setEnum(1571046183, this.getEligibilityTriggerType());
      model.setTextField(this.getLabel(), 12);
      model.setTextField(this.getString(116079, 9), 14);
      // The extras are cloned so that the copy gets its own ModelExtras object instead of sharing
      // this one.
      model.extras = (ModelExtras)this.getExtras().clone();
      model.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI mFromTree = model.mFromTree;
      TreeBuilder treeBuilder;
      // Build on the existing tree when there is one, otherwise start a fresh tree.
      if(mFromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("ClientTriggeredQPFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
      } else {
         model.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("ClientTriggeredQPFeedUnit");
      }
      // The thirteen writes follow the order of the set calls above, and each uses the key of its
      // matching set call.
      model.writeString(treeBuilder, -433489160);
      model.writeString(treeBuilder, -1840544998);
      model.writeModelList(treeBuilder, -1477995336);
      model.writeLong(treeBuilder, 571038893);
      model.writeString(treeBuilder, 33847702);
      model.writeString(treeBuilder, 3355);
      model.writeString(treeBuilder, 1949247774);
      model.writeString(treeBuilder, 494463728);
      model.writeModel(treeBuilder, -1138217715);
      model.writeString(treeBuilder, 457799218);
      model.writeEnum(treeBuilder, 1571046183);
      model.writeString(treeBuilder, 1270488759);
      model.writeString(treeBuilder, 116079);
      // The type key matches the one given to the builder's constructor, so the built tree
      // resolves to this class.
      GraphQLClientTriggeredQPFeedUnit result = (GraphQLClientTriggeredQPFeedUnit)treeBuilder.getResult(GraphQLClientTriggeredQPFeedUnit.class, -1405560024);
      // Without this line the copy would start with empty extras on its first getExtras call.
      result.extraData = (ModelExtras)model.extras;
      return result;
   }

   public final GQLTypeModelWTreeShape1S0000000 getNestedTreeField() {
      // The nested tree is read by key at slot 6; getPrimaryTreeField returns the same value.
      return (GQLTypeModelWTreeShape1S0000000)this.getTree(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 6);
   }

   public final String getFirstString() {
      return this.getString(-433489160, 0);
   }

   public final String getSecondString() {
      return this.getString(-1840544998, 1);
   }

   public final String getPrimaryString() {
      // The primary string is whatever the slot-4 string holds.
      return this.getFourthString();
   }

   public final GQLTypeModelWTreeShape1S0000000 getPrimaryTreeField() {
      return this.getNestedTreeField();
   }

   public final String getSecondaryString() {
      // The secondary string is null regardless of the tree, so callers of this accessor must
      // handle null.
      return null;
   }

   public final String getFifthString() {
      return this.getString(494463728, 11);
   }

   public final String getFourthString() {
      return this.getString(33847702, 4);
   }

   public final String getSixthString() {
      return this.getString(1949247774, 12);
   }

   public final String getLabel() {
      return this.getString(1270488759, 8);
   }

   public final long getTimestamp() {
      return this.getLong(571038893, 3);
   }

   @Override
   public final Integer getRank() {
      // The rank is obtained from RankHelper for this unit, not read from a field.
      return RankHelper.getRank(this);
   }

   public final void setTimestamp(long cachedValue) {
      // The value is cached under the timestamp key, the same key that getTimestamp and the
      // writeLong call in copyModel2 use.
      this.setCachedValue(571038893, cachedValue);
   }

   @Override
   public final String getTypeName() {
      return "ClientTriggeredQPFeedUnit";
   }

   @Override
   public final ArrayNode createTrackingCodes() {
      // The tracking codes are rebuilt from this unit by the shared helper on each call.
      return FeedTrackingCodes.getStoryTrackingCodes(this);
   }

   @Override
   public final ModelExtras getExtras() {
      if(this.extraData == null) {
         this.extraData = new ModelExtras();
      }

      return this.extraData;
   }

   public final int flatten(BufferBuilder builder) {
      if(this == null) {
         return 0;
      } else {
         // Every string, the list, the nested tree and the enum are written before startObject,
         // because only their offsets go into the object. Their write order can differ from slot
         // order, since each addOffset names its slot explicitly.
         int firstString = builder.writeString(this.getFirstString());
         int secondString = builder.writeString(this.getSecondString());
         int fragmentAllResources = OffsetWriter.writeModelList(builder, this.getModelList(-1477995336, GQLTypeModelWTreeShape1S0000000.class, -172200287, 2));
         int fourthString = builder.writeString(this.getFourthString());
         int nullString = builder.writeString(this.getString(3355, 5));
         int nestedTreeField = OffsetWriter.writeModel(builder, this.getNestedTreeField());
         int thirdString = builder.writeString(this.getString(457799218, 7));
         int label = builder.writeString(this.getLabel());
         int nullsateDescription = builder.writeString(this.getString(116079, 9));
         // The enum is written as its own buffer value and referenced by offset in slot 10, unlike
         // the timestamp, which is added inline.
         int eligibilityTriggerType = builder.writeEnum(this.getEligibilityTriggerType());
         int fifthString = builder.writeString(this.getFifthString());
         int sixthString = builder.writeString(this.getSixthString());
         // The count of 13 covers slots 0 to 12; a new field needs this count raised as well as a
         // matching addOffset.
         builder.startObject(13);
         builder.addOffset(0, firstString);
         builder.addOffset(1, secondString);
         builder.addOffset(2, fragmentAllResources);
         builder.addLong(3, this.getTimestamp(), 0L);
         builder.addOffset(4, fourthString);
         builder.addOffset(5, nullString);
         builder.addOffset(6, nestedTreeField);
         builder.addOffset(7, thirdString);
         builder.addOffset(8, label);
         builder.addOffset(9, nullsateDescription);
         builder.addOffset(10, eligibilityTriggerType);
         builder.addOffset(11, fifthString);
         builder.addOffset(12, sixthString);
         return builder.endObject();
      }
   }
}
