/*
 * Wraps a tree-backed feed unit whose fields are read by a key and a slot number through the
 * inherited getString2, getTree2, getTreeListByClass, getEnumList and getLong accessors. The
 * public getters are thin views over those reads, and several interface methods forward to other
 * getters or to shared helpers such as RankHelper, CountHelper and FeedTrackingCodes. copyModel2
 * rebuilds an equivalent model by pushing every field through a builder into a new tree. flatten
 * serializes the same fields into a BufferBuilder table whose slot numbers match the trailing
 * index each getter passes. Per-instance extras live in lazyHelper, created on the first getExtras
 * call and cloned into any copy.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLLocalFeedUnitDisplayStyle;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLEventsSuggestionFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, HideableUnit, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
   /**
    * Null until getExtras creates it or copyModel2 assigns it on a copy, so code should read it
    * through getExtras rather than directly.
    */
   public ModelExtras lazyHelper = null;

   /**
    * Passes both arguments unchanged to BaseModelWithTree, whose keyed accessors every getter
    * below relies on.
    */
   public GraphQLEventsSuggestionFeedUnit(int typeId, int[] fieldIndices) {
      super(typeId, fieldIndices);
   }

   // Copies every field into a builder and rebuilds a new tree-backed model from it.
   @Override
   public final BaseModelWithTree copyModel2() {
      // The same constant is passed to getResult at the end, so the two must change together. An
      // invalid model hands the builder null instead of itself as its source.
      GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1099630555, this.isValid()?this:null);
      // Each set call pairs a value with a small index or key. The write calls below then emit
      // fields under the keys the getters read; for example, getCacheId reads -433489160 and
      // writeString is called with -433489160.
      builder.setTextField(this.getCacheId(), 1);
      builder.setTextField(this.getDebugInfo(), 3);
      builder.setEnumList(1776058111, this.getEnumList(1776058111, GraphQLLocalFeedUnitDisplayStyle.class, 17, GraphQLLocalFeedUnitDisplayStyle.DEFAULT_VALUE));
      builder.setModelList(-1704709693, this.getItemList());
      builder.setModel(-257024203, this.getSubtitle());
      builder.setModel(-1694864293, this.getTitle());
      builder.setString(1150092655, this.getString2(1150092655, 4));
      builder.setLongField(this.getFetchTimeMs(), 1);
      // Fields with no named getter are read inline with the same key, type id and slot that
      // flatten uses, here slot 18.
      builder.setModel(-1635241000, (GraphQLTextWithEntities)this.getTree2(-1635241000, GraphQLTextWithEntities.class, -618821372, 18));
      builder.setTextField(this.getString2(33847702, 6), 4);
      builder.setStoryList(this.getTreeListByClass(100526016, GQLTypeModelWTreeShape1S0000000.class, 1779830792, 19), 5);
      builder.setTextField(this.getString2(1949247774, 13), 7);
      builder.setTextField(this.getRankingKey(), 8);
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 7), 4);
      builder.setModel(-2012039436, this.getAuxiliaryData());
      builder.setTextField(this.getString2(457799218, 8), 9);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 20), 8);
      builder.setString(1246913140, this.getString2(1246913140, 11));
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 9), 9);
      builder.setTextField(this.getTracking(), 12);
      // getExtras runs first, so extras exist even if never requested before. The builder then
      // receives clone() of that object rather than this model's own lazyHelper reference.
      builder.extras = (ModelExtras)this.getExtras().clone();
      builder.prepareForBuild();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI fromTree = builder.mFromTree;
      TreeBuilder treeBuilder;
      // When the builder exposes a source tree, the new tree builder is seeded from it. Otherwise
      // a fresh one is created from the type name alone.
      if(fromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("EventsSuggestionFeedUnit", TreeBuilderJNI.class, 0, fromTree);
      } else {
         builder.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("EventsSuggestionFeedUnit");
      }

      // Keep this write list in step with the set calls above when adding a field. Each write
      // names a getter key, for example 1270488759 for tracking.
      builder.writeString(treeBuilder, -433489160);
      builder.writeString(treeBuilder, -1840544998);
      builder.writeEnumList(treeBuilder, 1776058111);
      builder.writeModelList(treeBuilder, -1704709693);
      builder.writeModel(treeBuilder, -257024203);
      builder.writeModel(treeBuilder, -1694864293);
      builder.writeString(treeBuilder, 1150092655);
      // The fetch time set through setLongField is written under 571038893, the key getFetchTimeMs
      // and setFetchTimeMs use.
      builder.writeLong(treeBuilder, 571038893);
      builder.writeModel(treeBuilder, -1635241000);
      builder.writeString(treeBuilder, 33847702);
      builder.writeModelList(treeBuilder, 100526016);
      builder.writeString(treeBuilder, 1949247774);
      builder.writeString(treeBuilder, 494463728);
      builder.writeModel(treeBuilder, -1138217715);
      builder.writeModel(treeBuilder, -2012039436);
      builder.writeString(treeBuilder, 457799218);
      builder.writeModel(treeBuilder, -2060497896);
      builder.writeString(treeBuilder, 1246913140);
      builder.writeModel(treeBuilder, 110371416);
      builder.writeString(treeBuilder, 1270488759);
      // After the tree is built, the cloned extras from the builder are attached to the new
      // instance as its lazyHelper.
      GraphQLEventsSuggestionFeedUnit result = (GraphQLEventsSuggestionFeedUnit)treeBuilder.getResult(GraphQLEventsSuggestionFeedUnit.class, 1099630555);
      result.lazyHelper = (ModelExtras)builder.extras;
      return result;
   }

   public final GraphQLTextWithEntities getSubtitle() {
      // Slot 12, the same slot flatten fills with subtitleOffset.
      return (GraphQLTextWithEntities)this.getTree2(-257024203, GraphQLTextWithEntities.class, -618821372, 12);
   }

   public final GraphQLTextWithEntities getTitle() {
      return (GraphQLTextWithEntities)this.getTree2(-1694864293, GraphQLTextWithEntities.class, -618821372, 3);
   }

   public final GQLTypeModelWTreeShape1S0000000 getAuxiliaryData() {
      // Read at slot 16, where flatten writes it. None of this class's reads or table entries use
      // slot 15.
      return (GQLTypeModelWTreeShape1S0000000)this.getTree2(-2012039436, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 16);
   }

   public final ImmutableList getItemList() {
      // Read from slot 2 as a list of GQLTypeModelWTreeShape1S0000000. getItems returns the same
      // list.
      return this.getTreeListByClass(-1704709693, GQLTypeModelWTreeShape1S0000000.class, 1779830792, 2);
   }

   // Writes all fields into a 21-slot table and returns its offset.
   public final int flatten(BufferBuilder buffer) {
      if(this == null) {
         return 0;
      } else {
         // Every string, list, enum list and subtree is written into the buffer before startTable.
         // Only their returned offsets are added while the table is open.
         int cacheIdOffset = buffer.createString(this.getCacheId());
         int debugInfoOffset = buffer.createString(this.getDebugInfo());
         int itemListOffset = OffsetWriter.writeTreeList(buffer, this.getItemList());
         int titleOffset = OffsetWriter.writeTree(buffer, this.getTitle());
         int stringSlot4Offset = buffer.createString(this.getString2(1150092655, 4));
         int hideableTokenOffset = buffer.createString(this.getString2(33847702, 6));
         int coverModelOffset = OffsetWriter.writeTree(buffer, (GQLTypeModelWTreeShape1S0000000)this.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 7));
         int stringSlot8Offset = buffer.createString(this.getString2(457799218, 8));
         int textSlot9Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 9));
         int trackingOffset = buffer.createString(this.getTracking());
         int stringSlot11Offset = buffer.createString(this.getString2(1246913140, 11));
         int subtitleOffset = OffsetWriter.writeTree(buffer, this.getSubtitle());
         int storyKeyOffset = buffer.createString(this.getString2(1949247774, 13));
         int rankingKeyOffset = buffer.createString(this.getRankingKey());
         int auxiliaryDataOffset = OffsetWriter.writeTree(buffer, this.getAuxiliaryData());
         int displayStylesOffset = buffer.createEnumList(this.getEnumList(1776058111, GraphQLLocalFeedUnitDisplayStyle.class, 17, GraphQLLocalFeedUnitDisplayStyle.DEFAULT_VALUE));
         int textSlot18Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(-1635241000, GraphQLTextWithEntities.class, -618821372, 18));
         int treeListSlot19Offset = OffsetWriter.writeTreeList(buffer, this.getTreeListByClass(100526016, GQLTypeModelWTreeShape1S0000000.class, 1779830792, 19));
         int textSlot20Offset = OffsetWriter.writeTree(buffer, (GraphQLTextWithEntities)this.getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 20));
         // The 21 slots span indices 0 to 20. Slot 15 gets no entry because no field above is read
         // from it.
         buffer.startTable(21);
         buffer.addOffset(0, cacheIdOffset);
         buffer.addOffset(1, debugInfoOffset);
         buffer.addOffset(2, itemListOffset);
         buffer.addOffset(3, titleOffset);
         buffer.addOffset(4, stringSlot4Offset);
         // The fetch time is stored inline as a long, so it needs no offset precomputed above.
         buffer.addLong(5, this.getFetchTimeMs(), 0L);
         buffer.addOffset(6, hideableTokenOffset);
         buffer.addOffset(7, coverModelOffset);
         buffer.addOffset(8, stringSlot8Offset);
         buffer.addOffset(9, textSlot9Offset);
         buffer.addOffset(10, trackingOffset);
         buffer.addOffset(11, stringSlot11Offset);
         buffer.addOffset(12, subtitleOffset);
         buffer.addOffset(13, storyKeyOffset);
         buffer.addOffset(14, rankingKeyOffset);
         buffer.addOffset(16, auxiliaryDataOffset);
         buffer.addOffset(17, displayStylesOffset);
         buffer.addOffset(18, textSlot18Offset);
         buffer.addOffset(19, treeListSlot19Offset);
         buffer.addOffset(20, textSlot20Offset);
         return buffer.endTable();
      }
   }

   @Override
   public final String getCacheId() {
      // Slot 0 here, while the same key sits at slot 4 in GraphQLExploreFeedUpsellNTUnit: keys are
      // shared across classes, slot numbers are not.
      return this.getString2(-433489160, 0);
   }

   public final String getDebugInfo() {
      return this.getString2(-1840544998, 1);
   }

   @Override
   public final String getHideableToken() {
      // Same key and slot as the value flatten writes at slot 6.
      return this.getString2(33847702, 6);
   }

   public final GraphQLTextWithEntities getUnitTitle() {
      // Alias of getTitle, which reads slot 3.
      return this.getTitle();
   }

   public final long getFetchTimeMs() {
      // Key 571038893 at slot 5. setFetchTimeMs stores under the same key.
      return this.getLong(571038893, 5);
   }

   @Override
   public final List getItems() {
      // Returns getItemList's result, typed as a raw List for the interface.
      return this.getItemList();
   }

   public final String getRankingKey() {
      return this.getString2(494463728, 14);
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
      return this.getString2(1270488759, 10);
   }

   public final int getItemCount() {
      // Delegates to CountHelper with this unit; no slot is read here.
      return CountHelper.getCurrentIndex(this);
   }

   @Override
   public final ArrayNode createTrackingCodes() {
      // Built by FeedTrackingCodes from this unit on each call.
      return FeedTrackingCodes.build(this);
   }

   @Override
   public final void setFetchTimeMs(long fetchTimeMs) {
      // Writes the cached value under the key getFetchTimeMs reads. It does not rebuild the tree.
      this.setCachedValue(571038893, fetchTimeMs);
   }

   @Override
   public final String getTypeName() {
      // Matches the type name passed to newTreeBuilder in copyModel2.
      return "EventsSuggestionFeedUnit";
   }
}
