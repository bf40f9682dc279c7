/*
 * Wraps a tree-backed upsell feed unit, reading each field by key and slot through the inherited
 * accessors and exposing them through many feed interfaces. Several interface methods only
 * forward: getHideableToken to getUnitToken, getCoverMedia to getCoverModel, and getGraphQLModel
 * to the private getUpsellModel. Rank and negative-feedback type come from helper classes.
 * copyModel2 feeds every field into a builder and builds a new tree, while flatten writes the same
 * fields into a 29-slot BufferBuilder table whose slots match each getter's trailing index. Extras
 * are created lazily in lazyHelper and cloned into copies.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasGraphQLModel;
import app.livingroom.ModelExtras;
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

public final class GraphQLExploreFeedUpsellNTUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasGraphQLModel, PrivacyOptionSource, TypedModel {
   /**
    * Null until getExtras creates it or copyModel2 assigns it on a copy, so read it through
    * getExtras.
    */
   public ModelExtras lazyHelper = null;

   /**
    * Passes both arguments unchanged to BaseModelWithTree, whose keyed accessors all getters below
    * use.
    */
   public GraphQLExploreFeedUpsellNTUnit(int typeId, int[] fieldIndices) {
      super(typeId, fieldIndices);
   }

   private final GQLTypeModelWTreeShape1S0000000 getUpsellModel() {
      // Read at slot 16. getGraphQLModel returns it, copyModel2 sets it as aux model 3 and writes
      // key -801074910, and flatten adds it at slot 16.
      return (GQLTypeModelWTreeShape1S0000000)this.getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 16);
   }

   // Copies every field into a builder and rebuilds a new tree-backed model from it.
   @Override
   public final BaseModelWithTree copyModel2() {
      // The same type constant goes to getResult below, so both must change together. An invalid
      // model gives the builder null as its source.
      GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1280997755, this.isValid()?this:null);
      // Actors, image and attachments are read from slots 1 to 3, the same slots flatten fills. No
      // field here is read from slot 0.
      builder.setStoryList(this.getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1), 1);
      builder.setPrimaryImage((GraphQLImage)this.getTree2(1167501271, GraphQLImage.class, -1101815724, 2), 0);
      builder.setStoryList(this.getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
      builder.setTextField(this.getCacheId(), 1);
      // This long and the fetch time both go through setLongField, with indices 0 and 1. They are
      // written later under keys 1932333101 and 571038893 respectively.
      builder.setLongField(this.getLong(1932333101, 5), 0);
      builder.setTextField(this.getDebugInfo(), 3);
      builder.setFeedback((GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8), 2);
      builder.setLongField(this.getFetchTimeMs(), 1);
      builder.setTextField(this.getUnitToken(), 4);
      // Key 3355 has no named getter. It is read at slot 11 here and in flatten.
      builder.setTextField(this.getString2(3355, 11), 5);
      builder.setTextField(this.getStoryKey(), 7);
      builder.setTextField(this.getRankingKey(), 8);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 15), 4);
      builder.setAuxModel(this.getUpsellModel(), 3);
      builder.setAuxModel(this.getCoverModel(), 4);
      builder.setModel(1971977949, (GraphQLPrivacyScope)this.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
      // The seen state is read with DEFAULT_VALUE as the last argument to getEnum and later
      // emitted with writeEnum.
      builder.setEnum(-1687622195, (GraphQLStorySeenState)this.getEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.DEFAULT_VALUE));
      builder.setEntity((GraphQLEntity)this.getTree2(-1581654599, GraphQLEntity.class, 440617967, 20));
      builder.setTextField(this.getString2(457799218, 21), 9);
      // Slot 28 is set between slots 21 and 22 here and written in that same position below, but
      // flatten adds it last.
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 28), 8);
      builder.setModel(1355995415, (GraphQLStoryHeader)this.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 22));
      // The grouping-reason enum list is stored through setStoryList with index 9 and emitted by
      // writeEnumList under key -373843937.
      builder.setStoryList(this.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 23, GraphQLSubstoriesGroupingReason.DEFAULT_VALUE), 9);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 24), 9);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 25), 10);
      builder.setTextField(this.getTracking(), 12);
      builder.setTextField(this.getString2(116079, 27), 14);
      // getExtras runs first, so extras always exist here. The builder receives clone() of them,
      // not this model's lazyHelper reference.
      builder.extras = (ModelExtras)this.getExtras().clone();
      builder.prepareForBuild();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI fromTree = builder.mFromTree;
      TreeBuilder treeBuilder;
      // When the builder exposes a source tree, the new tree builder is seeded from it. Otherwise
      // a fresh one is created from the type name.
      if(fromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("ExploreFeedUpsellNTUnit", TreeBuilderJNI.class, 0, fromTree);
      } else {
         builder.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("ExploreFeedUpsellNTUnit");
      }

      // These keys follow the order of the set calls and reuse the getters' keys, for example
      // -801074910 for the upsell model and -1138217715 for the cover model. Keep both lists in
      // step when adding a field.
      builder.writeModelList(treeBuilder, -1422944994);
      builder.writeModel(treeBuilder, 1167501271);
      builder.writeModelList(treeBuilder, -738997328);
      builder.writeString(treeBuilder, -433489160);
      builder.writeLong(treeBuilder, 1932333101);
      builder.writeString(treeBuilder, -1840544998);
      builder.writeModel(treeBuilder, -191501435);
      builder.writeModel(treeBuilder, 776958709);
      builder.writeLong(treeBuilder, 571038893);
      // The unit-token key 33847702 also backs getHideableToken. GraphQLEventsSuggestionFeedUnit
      // reads the same key from slot 6.
      builder.writeString(treeBuilder, 33847702);
      builder.writeString(treeBuilder, 3355);
      builder.writeString(treeBuilder, 1949247774);
      builder.writeString(treeBuilder, 494463728);
      builder.writeModel(treeBuilder, 954925063);
      builder.writeModel(treeBuilder, -801074910);
      builder.writeModel(treeBuilder, -1138217715);
      builder.writeModel(treeBuilder, 1971977949);
      builder.writeEnum(treeBuilder, -1687622195);
      builder.writeModel(treeBuilder, -1581654599);
      builder.writeString(treeBuilder, 457799218);
      builder.writeModel(treeBuilder, -132939024);
      builder.writeModel(treeBuilder, 1355995415);
      builder.writeEnumList(treeBuilder, -373843937);
      builder.writeModel(treeBuilder, 110371416);
      builder.writeModel(treeBuilder, -1200267499);
      builder.writeString(treeBuilder, 1270488759);
      builder.writeString(treeBuilder, 116079);
      // After the tree is built, the cloned extras from the builder become the new instance's
      // lazyHelper.
      GraphQLExploreFeedUpsellNTUnit result = (GraphQLExploreFeedUpsellNTUnit)treeBuilder.getResult(GraphQLExploreFeedUpsellNTUnit.class, 1280997755);
      result.lazyHelper = (ModelExtras)builder.extras;
      return result;
   }

   // Writes all fields into a 29-slot table and returns its offset.
   public final int flatten(BufferBuilder buffer) {
      if(this == null) {
         return 0;
      } else {
         // All strings, enums, lists and subtrees are written into the buffer before startTable.
         // Only their offsets are added inside the table.
         int actorsOffset = OffsetWriter.writeTreeList(buffer, this.getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1));
         int imageOffset = OffsetWriter.writeTree(buffer, (GraphQLImage)this.getTree2(1167501271, GraphQLImage.class, -1101815724, 2));
         int attachmentsOffset = OffsetWriter.writeTreeList(buffer, this.getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
         int cacheIdOffset = buffer.createString(this.getCacheId());
         int debugInfoOffset = buffer.createString(this.getDebugInfo());
         int feedbackOffset = OffsetWriter.writeTree(buffer, (GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
         int modelSlot8Offset = OffsetWriter.writeTree(buffer, (GQLTypeModelWTreeShape1S0000000)this.getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8));
         int unitTokenOffset = buffer.createString(this.getUnitToken());
         int stringSlot11Offset = buffer.createString(this.getString2(3355, 11));
         int storyKeyOffset = buffer.createString(this.getStoryKey());
         int rankingKeyOffset = buffer.createString(this.getRankingKey());
         int textSlot15Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 15));
         int upsellModelOffset = OffsetWriter.writeTree(buffer, this.getUpsellModel());
         // Cover model for slot 17, the same object getCoverMedia returns.
         int coverModelOffset = OffsetWriter.writeTree(buffer, this.getCoverModel());
         int privacyScopeOffset = OffsetWriter.writeTree(buffer, (GraphQLPrivacyScope)this.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
         // The seen-state enum is turned into an offset with createEnum and added with addOffset,
         // like the tree fields.
         int seenStateOffset = buffer.createEnum((GraphQLStorySeenState)this.getEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.DEFAULT_VALUE));
         int entityOffset = OffsetWriter.writeTree(buffer, (GraphQLEntity)this.getTree2(-1581654599, GraphQLEntity.class, 440617967, 20));
         int stringSlot21Offset = buffer.createString(this.getString2(457799218, 21));
         int storyHeaderOffset = OffsetWriter.writeTree(buffer, (GraphQLStoryHeader)this.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 22));
         int groupingReasonsOffset = buffer.createEnumList(this.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 23, GraphQLSubstoriesGroupingReason.DEFAULT_VALUE));
         int textSlot24Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 24));
         int textSlot25Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 25));
         int trackingOffset = buffer.createString(this.getTracking());
         int stringSlot27Offset = buffer.createString(this.getString2(116079, 27));
         int modelSlot28Offset = OffsetWriter.writeTree(buffer, (GQLTypeModelWTreeShape1S0000000)this.getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 28));
         // The 29 slots span 0 to 28. Slots 0 and 14 get no entry because no field above is read
         // from them.
         buffer.startTable(29);
         buffer.addOffset(1, actorsOffset);
         buffer.addOffset(2, imageOffset);
         buffer.addOffset(3, attachmentsOffset);
         buffer.addOffset(4, cacheIdOffset);
         // Both longs, slot 5 and the fetch time at slot 9, are stored inline and have no offset
         // computed above.
         buffer.addLong(5, this.getLong(1932333101, 5), 0L);
         buffer.addOffset(6, debugInfoOffset);
         buffer.addOffset(7, feedbackOffset);
         buffer.addOffset(8, modelSlot8Offset);
         buffer.addLong(9, this.getFetchTimeMs(), 0L);
         buffer.addOffset(10, unitTokenOffset);
         buffer.addOffset(11, stringSlot11Offset);
         buffer.addOffset(12, storyKeyOffset);
         buffer.addOffset(13, rankingKeyOffset);
         buffer.addOffset(15, textSlot15Offset);
         buffer.addOffset(16, upsellModelOffset);
         buffer.addOffset(17, coverModelOffset);
         buffer.addOffset(18, privacyScopeOffset);
         buffer.addOffset(19, seenStateOffset);
         buffer.addOffset(20, entityOffset);
         buffer.addOffset(21, stringSlot21Offset);
         buffer.addOffset(22, storyHeaderOffset);
         buffer.addOffset(23, groupingReasonsOffset);
         buffer.addOffset(24, textSlot24Offset);
         buffer.addOffset(25, textSlot25Offset);
         buffer.addOffset(26, trackingOffset);
         buffer.addOffset(27, stringSlot27Offset);
         buffer.addOffset(28, modelSlot28Offset);
         return buffer.endTable();
      }
   }

   @Override
   public final String getCacheId() {
      // Slot 4 here against slot 0 in GraphQLEventsSuggestionFeedUnit: the key is shared, the slot
      // is not.
      return this.getString2(-433489160, 4);
   }

   public final String getDebugInfo() {
      return this.getString2(-1840544998, 6);
   }

   @Override
   public final String getHideableToken() {
      // Delegates, so the hideable token and the unit token are always the same value.
      return getUnitToken();
   }

   @Override
   public final GQLTypeModelWTreeShape1S0000000 getCoverMedia() {
      // Forwards to getCoverModel, which reads slot 17.
      return getCoverModel();
   }

   public final long getFetchTimeMs() {
      // Key 571038893 at slot 9. setFetchTimeMs writes the cache under the same key.
      return this.getLong(571038893, 9);
   }

   public final String getExtraKey() {
      // Always returns null; no slot backs this value.
      return null;
   }

   public final String getUnitToken() {
      // Slot 10, which flatten fills with unitTokenOffset.
      return this.getString2(33847702, 10);
   }

   public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
      // Derived by NegativeFeedbackHelper from this unit, not read from a slot.
      return NegativeFeedbackHelper.getActionType(this);
   }

   public final String getStoryKey() {
      // Slot 12, matching storyKeyOffset in flatten.
      return this.getString2(1949247774, 12);
   }

   public final String getRankingKey() {
      // Slot 13, matching rankingKeyOffset in flatten.
      return this.getString2(494463728, 13);
   }

   @Override
   public final Object getGraphQLModel() {
      // Exposes the private upsell model at slot 16 as this unit's GraphQL model.
      return this.getUpsellModel();
   }

   public final GQLTypeModelWTreeShape1S0000000 getCoverModel() {
      // Uses the same key and type id as the slot-7 tree in GraphQLEventsSuggestionFeedUnit, but
      // is read here at slot 17.
      return (GQLTypeModelWTreeShape1S0000000)this.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 17);
   }

   @Override
   public final ModelExtras getExtras() {
      // Creates the extras on the first call and returns that same instance afterwards.
      if(this.lazyHelper == null) {
         this.lazyHelper = new ModelExtras();
      }

      return this.lazyHelper;
   }

   @Override
   public final Integer getRank() {
      // Computed by RankHelper from this unit rather than read from a slot.
      return RankHelper.getRank(this);
   }

   @Override
   public final String getTracking() {
      // Slot 26, which flatten fills with trackingOffset.
      return this.getString2(1270488759, 26);
   }

   @Override
   public final void setFetchTimeMs(long fetchTimeMs) {
      // Writes the cached value under the key getFetchTimeMs reads. It does not rebuild the tree.
      this.setCachedValue(571038893, fetchTimeMs);
   }

   @Override
   public final String getTypeName() {
      // Matches the type name passed to newTreeBuilder in copyModel2.
      return "ExploreFeedUpsellNTUnit";
   }
}
