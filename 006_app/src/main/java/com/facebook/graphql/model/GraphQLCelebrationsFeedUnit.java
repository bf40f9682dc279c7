/*
 * Wraps a feed unit holding two plain strings, a list of nested item trees, a body text, a
 * timestamp, a fifth string, a second text-with-entities value and a label. Getters read each
 * value by key and slot index, and some are aliases: getDisplayText returns the private body text,
 * and getItemList returns getItems. copyModel2 loads all eight values plus cloned extras into a
 * builder, writes them by key into a tree builder and attaches the cloned extras to the result.
 * flatten writes the same eight values into an eight-slot buffer object, using slot numbers that
 * equal the indices the getters pass.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLCelebrationsFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
   /**
    * Stays null until getExtras first runs, or until copyModel2 sets it on a new copy.
    */
   public ModelExtras extraData = null;

   public GraphQLCelebrationsFeedUnit(int __ttmp, int[] __buf) {
      super(__ttmp, __buf);
   }

   /**
    * This getter is private; outside code reaches the body text only through getDisplayText.
    */
   private GraphQLTextWithEntities getBodyText() {
      return (GraphQLTextWithEntities)this.getTree(-2024703284, GraphQLTextWithEntities.class, -618821372, 2);
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // The builder takes this model as its source only when isValid is true, and null otherwise.
      GQLTypeModelMBuilderShapeCommon model = new GQLTypeModelMBuilderShapeCommon(99509026, this.isValid()?this:null);
      model.setTextField(this.getFirstString(), 1);
      model.setModelList(-2034548684, this.getItems());
      model.setModel(-2024703284, this.getBodyText());
      model.setTextField(this.getSecondString(), 3);
      model.setLongField(this.getTimestamp(), 1);
      // The slot-5 string and the slot-6 text-with-entities value have no getters, so they are
      // read inline here and again in flatten with the same keys and indices.
      model.setTextField(this.getString(457799218, 5), 9);
      model.setTextWithEntitiesField((GraphQLTextWithEntities)this.getTree(110371416, GraphQLTextWithEntities.class, -618821372, 6), 9);
      model.setTextField(this.getLabel(), 12);
      // The extras are cloned so that the copy receives its own ModelExtras object rather than
      // this instance's.
      model.extras = (ModelExtras)this.getExtras().clone();
      model.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI mFromTree = model.mFromTree;
      TreeBuilder treeBuilder;
      // Build on the existing tree when there is one, otherwise start a fresh tree.
      if(mFromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("CelebrationsFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
      } else {
         model.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("CelebrationsFeedUnit");
      }
      // Each write uses the key of one set call above, in the same order; the timestamp goes
      // through writeLong because it is a long, not a string or model.
      model.writeString(treeBuilder, -433489160);
      model.writeModelList(treeBuilder, -2034548684);
      model.writeModel(treeBuilder, -2024703284);
      model.writeString(treeBuilder, -1840544998);
      model.writeLong(treeBuilder, 571038893);
      model.writeString(treeBuilder, 457799218);
      model.writeModel(treeBuilder, 110371416);
      model.writeString(treeBuilder, 1270488759);
      // The type key matches the builder's constructor argument, so the built tree is read back as
      // this class.
      GraphQLCelebrationsFeedUnit result = (GraphQLCelebrationsFeedUnit)treeBuilder.getResult(GraphQLCelebrationsFeedUnit.class, 99509026);
      // Without this line the copy would start with empty extras on its first getExtras call.
      result.extraData = (ModelExtras)model.extras;
      return result;
   }

   public final String getFirstString() {
      return this.getString(-433489160, 0);
   }

   public final String getSecondString() {
      return this.getString(-1840544998, 3);
   }

   public final GraphQLTextWithEntities getDisplayText() {
      return this.getBodyText();
   }

   public final String getLabel() {
      return this.getString(1270488759, 7);
   }

   public final List getItemList() {
      // Returns the same list as getItems, read through getModelList.
      return this.getItems();
   }

   public final long getTimestamp() {
      // The timestamp is a long read by key at slot 4; setTimestamp and the writeLong call in
      // copyModel2 use the same key.
      return this.getLong(571038893, 4);
   }

   public final ImmutableList getItems() {
      return this.getModelList(-2034548684, GQLTypeModelWTreeShape2S0000000.class, -1608609529, 1);
   }

   public final void setTimestamp(long cachedValue) {
      // The value is stored as a cached value under the timestamp key, the same key that
      // getTimestamp reads.
      this.setCachedValue(571038893, cachedValue);
   }

   @Override
   public final String getTypeName() {
      return "CelebrationsFeedUnit";
   }

   @Override
   public final ModelExtras getExtras() {
      if(this.extraData == null) {
         this.extraData = new ModelExtras();
      }

      return this.extraData;
   }

   @Override
   public final int getSponsoredLevel() {
      // The sponsored level is taken from CountHelper for this unit on every call, not from a
      // stored field.
      return CountHelper.getCurrentIndex(this);
   }

   public final int flatten(BufferBuilder builder) {
      int start = 0;
      if(this != null) {
         // All strings, the item list and both text trees are written before startObject, because
         // the object body holds only their offsets.
         int firstString = builder.writeString(this.getFirstString());
         int items = OffsetWriter.writeModelList(builder, this.getItems());
         int bodyText = OffsetWriter.writeModel(builder, this.getBodyText());
         int secondString = builder.writeString(this.getSecondString());
         int fifthString = builder.writeString(this.getString(457799218, 5));
         int textWithEntities = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities)this.getTree(110371416, GraphQLTextWithEntities.class, -618821372, 6));
         int label = builder.writeString(this.getLabel());
         // The count of 8 covers slots 0 to 7 below, one for each field the getters read.
         builder.startObject(8);
         builder.addOffset(0, firstString);
         builder.addOffset(1, items);
         builder.addOffset(2, bodyText);
         builder.addOffset(3, secondString);
         // The timestamp is added inline as a long in slot 4, so unlike the other fields it needs
         // no earlier write step.
         builder.addLong(4, this.getTimestamp(), 0L);
         builder.addOffset(5, fifthString);
         builder.addOffset(6, textWithEntities);
         builder.addOffset(7, label);
         start = builder.endObject();
      }

      return start;
   }
}
