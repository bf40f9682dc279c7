/*
 * Wraps a feed unit stored as a tree of fields, where each field is read by a numeric key plus a
 * slot index through base-class helpers such as getString2, getLong, getTree2 and getEnum.
 * copyModel2 rebuilds a separate model: it loads every field into a shape builder, opens a tree
 * builder and writes the fields back by the same keys. flatten serialises the same fields into a
 * BufferBuilder, writing every nested value first and then a 26-slot object that records their
 * offsets. The lazily created ModelExtras in cachedModel is the only mutable state on the Java
 * side, and a copy receives a clone of it.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.HasGraphQLModel;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements FeedUnit, StoryUnit, HasGraphQLModel, PrivacyOptionSource, TypedModel {
   /**
    * Stays null until getExtras first runs or copyModel2 assigns a result's cloned extras; public,
    * so other code can replace it directly.
    */
   public ModelExtras cachedModel = null;

   /**
    * Hands the type id and raw tree data to BaseModelWithTree, which serves every field read in
    * this class.
    */
   public GraphQLNTGroupsYouShouldJoinFeedUnit(int modelType, int[] treeData) {
      super(modelType, treeData);
   }

   // Copies every field into a builder, then rebuilds the tree from it.
   @Override
   public final BaseModelWithTree copyModel2() {
      // The builder gets this model as its source only when isValid reports true, and null
      // otherwise; -630574566 is the same type id later passed to getResult.
      GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-630574566, this.isValid() ? this : null);
      // The second argument chooses a slot within that setter's own kind, so text fields use 1, 3,
      // 4, 5, 9, 12 and 14 while long fields use 0 and 1.
      builder.setStoryList(this.getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1), 1);
      builder.setPrimaryImage((GraphQLImage)this.getTree2(1167501271, GraphQLImage.class, -1101815724, 2), 0);
      builder.setStoryList(this.getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
      builder.setTextField(this.getName4(), 1);
      builder.setLongField(this.getLong(1932333101, 5), 0);
      builder.setTextField(this.getSubtitle(), 3);
      builder.setFeedback((GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8), 2);
      builder.setLongField(this.getTimestamp(), 1);
      builder.setTextField(this.getString2(33847702, 10), 4);
      builder.setTextField(this.getString2(3355, 11), 5);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 12), 4);
      builder.setAuxModel(this.getNestedModel(), 3);
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 14), 4);
      builder.setModel(1971977949, (GraphQLPrivacyScope)this.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
      // A missing seen-state value is read as UNSET rather than null, so setEnum always receives
      // an enum constant.
      builder.setEnum(-1687622195, (GraphQLStorySeenState)this.getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET));
      builder.setEntity((GraphQLEntity)this.getTree2(-1581654599, GraphQLEntity.class, 440617967, 17));
      builder.setTextField(this.getString2(457799218, 18), 9);
      builder.setAuxModel((GQLTypeModelWTreeShape1S0000000)this.getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 25), 8);
      builder.setModel(1355995415, (GraphQLStoryHeader)this.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
      // The grouping reasons are enum values, but they go into a story-list slot, and a missing
      // entry falls back to UNSET.
      builder.setStoryList(this.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20, GraphQLSubstoriesGroupingReason.UNSET), 9);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 21), 9);
      builder.setBodyText((GraphQLTextWithEntities)this.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 22), 10);
      builder.setTextField(this.getString2(1270488759, 23), 12);
      builder.setTextField(this.getString2(116079, 24), 14);
      // The extras are cloned so the copy never shares its cache with this model. getExtras
      // creates the extras when absent, so clone always has an object to work on.
      builder.extras = (ModelExtras)this.getExtras().clone();
      // finishSetup runs before mFromTree is read, so the choice below sees the builder's final
      // source tree.
      builder.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI fromTree = builder.mFromTree;
      TreeBuilder treeBuilder;
      // With a source tree, the new tree builder starts from that tree; without one,
      // prepareForBuild runs first and an empty tree is opened under the type name.
      if (fromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("NTGroupsYouShouldJoinFeedUnit", TreeBuilderJNI.class, 0, fromTree);
      } else {
         builder.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("NTGroupsYouShouldJoinFeedUnit");
      }

      // Each write names its field by the same key used for the read above, so -433489160 is the
      // getName4 field, 571038893 the timestamp and -801074910 the nested model.
      builder.writeModelList(treeBuilder, -1422944994);
      builder.writeModel(treeBuilder, 1167501271);
      builder.writeModelList(treeBuilder, -738997328);
      builder.writeString(treeBuilder, -433489160);
      builder.writeLong(treeBuilder, 1932333101);
      builder.writeString(treeBuilder, -1840544998);
      builder.writeModel(treeBuilder, -191501435);
      builder.writeModel(treeBuilder, 776958709);
      builder.writeLong(treeBuilder, 571038893);
      builder.writeString(treeBuilder, 33847702);
      builder.writeString(treeBuilder, 3355);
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
      // The result is materialised as this class under the type id the builder was created with.
      GraphQLNTGroupsYouShouldJoinFeedUnit result = (GraphQLNTGroupsYouShouldJoinFeedUnit)treeBuilder.getResult(GraphQLNTGroupsYouShouldJoinFeedUnit.class, -630574566);
      // The copy keeps the cloned extras, so cached values carry over while the two models hold
      // separate ModelExtras objects.
      result.cachedModel = (ModelExtras)builder.extras;
      return result;
   }

   /**
    * Reads slot 13; copyModel2, flatten and getGraphQLModel all reach this field through here.
    */
   public final GQLTypeModelWTreeShape1S0000000 getNestedModel() {
      return (GQLTypeModelWTreeShape1S0000000)this.getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 13);
   }

   // Writes all 26 fields into the buffer and returns the object's offset.
   public final int flatten(BufferBuilder bufferBuilder) {
      if (this == null) {
         return 0;
      }

      // Every nested list, model, string and enum is written first and its offset kept in a local,
      // so the object opened below only records offsets and inline longs.
      int actorsOffset = OffsetWriter.writeList(bufferBuilder, this.getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1));
      int imageOffset = OffsetWriter.write(bufferBuilder, (GraphQLImage)this.getTree2(1167501271, GraphQLImage.class, -1101815724, 2));
      int attachmentsOffset = OffsetWriter.writeList(bufferBuilder, this.getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
      // The strings come from the same getters that copyModel2 uses, so the two paths read
      // identical values.
      int nameOffset = bufferBuilder.createString(this.getName4());
      int subtitleOffset = bufferBuilder.createString(this.getSubtitle());
      int feedbackOffset = OffsetWriter.write(bufferBuilder, (GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
      int model8Offset = OffsetWriter.write(bufferBuilder, (GQLTypeModelWTreeShape1S0000000)this.getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8));
      int text10Offset = bufferBuilder.createString(this.getString2(33847702, 10));
      int idOffset = bufferBuilder.createString(this.getString2(3355, 11));
      int bodyTextOffset = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities)this.getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 12));
      int nestedModelOffset = OffsetWriter.write(bufferBuilder, this.getNestedModel());
      int model14Offset = OffsetWriter.write(bufferBuilder, (GQLTypeModelWTreeShape1S0000000)this.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 14));
      int privacyScopeOffset = OffsetWriter.write(bufferBuilder, (GraphQLPrivacyScope)this.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
      // The seen state is stored through createEnum, which returns an offset and not an inline
      // value, so it is added with addOffset like the nested models.
      int seenStateOffset = bufferBuilder.createEnum((GraphQLStorySeenState)this.getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET));
      int entityOffset = OffsetWriter.write(bufferBuilder, (GraphQLEntity)this.getTree2(-1581654599, GraphQLEntity.class, 440617967, 17));
      int text18Offset = bufferBuilder.createString(this.getString2(457799218, 18));
      int storyHeaderOffset = OffsetWriter.write(bufferBuilder, (GraphQLStoryHeader)this.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
      // The whole grouping-reason list becomes one offset, and missing entries arrive as UNSET.
      int groupingReasonsOffset = bufferBuilder.createEnumList(this.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20, GraphQLSubstoriesGroupingReason.UNSET));
      int text21Offset = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities)this.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 21));
      int text22Offset = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities)this.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 22));
      int text23Offset = bufferBuilder.createString(this.getString2(1270488759, 23));
      int urlOffset = bufferBuilder.createString(this.getString2(116079, 24));
      int model25Offset = OffsetWriter.write(bufferBuilder, (GQLTypeModelWTreeShape1S0000000)this.getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 25));
      // Room is made for 26 slots, numbered 0 to 25, and the adds below fill slots 1 to 25 with
      // the same index each field was read from.
      bufferBuilder.startObject(26);
      bufferBuilder.addOffset(1, actorsOffset);
      bufferBuilder.addOffset(2, imageOffset);
      bufferBuilder.addOffset(3, attachmentsOffset);
      bufferBuilder.addOffset(4, nameOffset);
      // Long fields are stored inline with 0L as the default argument, and no offset is written
      // for them beforehand.
      bufferBuilder.addLong(5, this.getLong(1932333101, 5), 0L);
      bufferBuilder.addOffset(6, subtitleOffset);
      bufferBuilder.addOffset(7, feedbackOffset);
      bufferBuilder.addOffset(8, model8Offset);
      bufferBuilder.addLong(9, this.getTimestamp(), 0L);
      bufferBuilder.addOffset(10, text10Offset);
      bufferBuilder.addOffset(11, idOffset);
      bufferBuilder.addOffset(12, bodyTextOffset);
      bufferBuilder.addOffset(13, nestedModelOffset);
      bufferBuilder.addOffset(14, model14Offset);
      bufferBuilder.addOffset(15, privacyScopeOffset);
      bufferBuilder.addOffset(16, seenStateOffset);
      bufferBuilder.addOffset(17, entityOffset);
      bufferBuilder.addOffset(18, text18Offset);
      bufferBuilder.addOffset(19, storyHeaderOffset);
      bufferBuilder.addOffset(20, groupingReasonsOffset);
      bufferBuilder.addOffset(21, text21Offset);
      bufferBuilder.addOffset(22, text22Offset);
      bufferBuilder.addOffset(23, text23Offset);
      bufferBuilder.addOffset(24, urlOffset);
      bufferBuilder.addOffset(25, model25Offset);
      // endObject closes the object opened by startObject(26), and its offset is the value handed
      // back to the caller.
      return bufferBuilder.endObject();
   }

   /**
    * Field key -433489160 at slot 4, also written by copyModel2 through text slot 1 of the
    * builder.
    */
   public final String getName4() {
      return this.getString2(-433489160, 4);
   }

   /**
    * Field key -1840544998 at slot 6; flatten adds its string offset to slot 6 as well.
    */
   public final String getSubtitle() {
      return this.getString2(-1840544998, 6);
   }

   /**
    * Field key 571038893 at slot 9, the same key setTimestamp writes under.
    */
   public final long getTimestamp() {
      return this.getLong(571038893, 9);
   }

   @Override
   public final Object getGraphQLModel() {
      // Returns the nested model from slot 13, not this feed unit.
      return this.getNestedModel();
   }

   @Override
   public final String getTypeName() {
      // Matches the name passed to newTreeBuilder in copyModel2.
      return "NTGroupsYouShouldJoinFeedUnit";
   }

   @Override
   public final ModelExtras getExtras() {
      // The first call creates the extras, and every later call returns that same object until
      // cachedModel is reassigned.
      if(this.cachedModel == null) {
         this.cachedModel = new ModelExtras();
      }

      return this.cachedModel;
   }

   /**
    * Stores the value through setCachedValue under key 571038893, the same key getTimestamp passes
    * when it reads slot 9, and leaves the tree data unchanged.
    */
   public final void setTimestamp(long timestamp) {
      this.setCachedValue(571038893, timestamp);
   }
}
