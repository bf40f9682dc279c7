/*
 * Holds one activity record as a tree-backed model with 24 fields in slots 1 to 24: trees, images,
 * strings, booleans and one int. buildModel reads every field through the typed getters of
 * BaseModelWithTree, stages them in a shape builder, then replays them by key into a TreeBuilder
 * from the shared GraphQLServiceFactory. flatten writes the same 24 fields into a BufferBuilder
 * table instead. copyModel2 goes through buildModel, and getTypeName returns the name used to
 * create the tree builders.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Every getter call passes a field key, and most also pass a value class, a type number and the
 * slot index that locates the value inside the backing tree.
 */
public final class GraphQLTaggableActivity extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
   /**
    * Passes the type tag and field index table to the base unchanged, so slot lookups in the
    * getters resolve through that table.
    */
   public GraphQLTaggableActivity(int typeTag, int[] fieldIndexes) {
      super(typeTag, fieldIndexes);
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      return this.buildModel();
   }

   // Copies every field into a builder, then writes them into a fresh (or copied) tree.
   public final GraphQLTaggableActivity buildModel() {
      // The builder gets this model as its source only when isValid() is true; otherwise it gets
      // null and has nothing to start from.
      GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(1852726808, this.isValid() ? this : null);
      // Each set call stores one field under a builder-side number, in the same order the write
      // calls below replay them, so adding a field means adding both a set and a matching write.
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(-98520324, GQLTypeModelWTreeShape1S0000000.class, -1430831630, 1), 8);
      builder.setImageField((GraphQLImage)this.getTree2(98459948, GraphQLImage.class, -1101815724, 2), 25);
      builder.setImageField((GraphQLImage)this.getTree2(1353537529, GraphQLImage.class, -1101815724, 3), 34);
      builder.setStringField(this.getString2(3355, 4), 130);
      builder.setBooleanField(this.getBoolean(547721803, 5), 164);
      builder.setStringField(this.getString2(-580161898, 6), 147);
      builder.setIntField(this.getInt(1469738732, 7), 49);
      builder.setStringField(this.getString2(-1623627599, 8), 206);
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(1003814354, GQLTypeModelWTreeShape1S0000000.class, 633153136, 9), 203);
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(-1678158724, GQLTypeModelWTreeShape1S0000000.class, 633153136, 10), 204);
      // setModel is keyed by the field's own read key, where setTreeField takes a separate
      // builder-side number; both end up written by writeModel under the read key.
      builder.setModel(-192137616, this.getTree2(-192137616, GQLTypeModelWTreeShape1S0000000.class, 633153136, 11));
      builder.setModel(1089456132, this.getTree2(1089456132, GQLTypeModelWTreeShape1S0000000.class, 633153136, 12));
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(27113719, GQLTypeModelWTreeShape1S0000000.class, 633153136, 13), 205);
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(-1354322019, GQLTypeModelWTreeShape1S0000000.class, 633153136, 14), 206);
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(27206077, GQLTypeModelWTreeShape1S0000000.class, 633153136, 15), 207);
      builder.setTreeField((GQLTypeModelWTreeShape1S0000000)this.getTree2(-1366754281, GQLTypeModelWTreeShape1S0000000.class, 633153136, 16), 208);
      builder.setModel(594603059, this.getTree2(594603059, GQLTypeModelWTreeShape1S0000000.class, 633153136, 17));
      builder.setModel(-1630887711, this.getTree2(-1630887711, GQLTypeModelWTreeShape1S0000000.class, 633153136, 18));
      builder.setModel(-347677935, this.getTree2(-347677935, GQLTypeModelWTreeShape1S0000000.class, 633153136, 19));
      builder.setStringField(this.getString2(-979805852, 20), 219);
      builder.setBooleanField(this.getBoolean(-2135512309, 21), 323);
      builder.setBooleanField(this.getBoolean(726030475, 22), 324);
      builder.setBooleanField(this.getBoolean(-1130158805, 23), 325);
      builder.setStringField(this.getString2(116079, 24), 291);
      // finishSetup runs before mFromTree is read and before any write, so the builder's staged
      // state is complete when the tree builder is chosen.
      builder.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI fromTree = builder.mFromTree;
      TreeBuilder treeBuilder;
      // With a source tree, the tree builder is created from it, so the result starts from that
      // tree's contents; without one, prepareForBuild readies the builder and an empty
      // "TaggableActivity" tree builder is used.
      if(fromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("TaggableActivity", TreeBuilderJNI.class, 0, fromTree);
      } else {
         builder.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("TaggableActivity");
      }

      // Writes are keyed by the same numbers the getters above read, e.g. -98520324 is read from
      // slot 1 and written back under -98520324; a field staged above but not written here never
      // reaches the new tree.
      builder.writeModel(treeBuilder, -98520324);
      builder.writeModel(treeBuilder, 98459948);
      builder.writeModel(treeBuilder, 1353537529);
      builder.writeString(treeBuilder, 3355);
      builder.writeBoolean(treeBuilder, 547721803);
      builder.writeString(treeBuilder, -580161898);
      builder.writeInt(treeBuilder, 1469738732);
      builder.writeString(treeBuilder, -1623627599);
      builder.writeModel(treeBuilder, 1003814354);
      builder.writeModel(treeBuilder, -1678158724);
      builder.writeModel(treeBuilder, -192137616);
      builder.writeModel(treeBuilder, 1089456132);
      builder.writeModel(treeBuilder, 27113719);
      builder.writeModel(treeBuilder, -1354322019);
      builder.writeModel(treeBuilder, 27206077);
      builder.writeModel(treeBuilder, -1366754281);
      builder.writeModel(treeBuilder, 594603059);
      builder.writeModel(treeBuilder, -1630887711);
      builder.writeModel(treeBuilder, -347677935);
      builder.writeString(treeBuilder, -979805852);
      builder.writeBoolean(treeBuilder, -2135512309);
      builder.writeBoolean(treeBuilder, 726030475);
      builder.writeBoolean(treeBuilder, -1130158805);
      builder.writeString(treeBuilder, 116079);
      // getResult is given the same number the builder was created with, and its result is cast
      // back to this class.
      return (GraphQLTaggableActivity)treeBuilder.getResult(GraphQLTaggableActivity.class, 1852726808);
   }

   // Writes the model as a table with 25 slots and returns its offset.
   public final int flatten(BufferBuilder builder) {
      // result keeps 0 unless the table below is written, and then takes the offset endObject
      // returns.
      int result = 0;
      if(this != null) {
         // All nested models and strings are written first, and their offsets held in locals, so
         // that only offsets and scalars are added once startObject opens the table.
         int slot1Offset = OffsetWriter.writeModel(builder, this.getTree2(-98520324, GQLTypeModelWTreeShape1S0000000.class, -1430831630, 1));
         int slot2Offset = OffsetWriter.writeModel(builder, this.getTree2(98459948, GraphQLImage.class, -1101815724, 2));
         int slot3Offset = OffsetWriter.writeModel(builder, this.getTree2(1353537529, GraphQLImage.class, -1101815724, 3));
         int slot4Offset = builder.createString(this.getString2(3355, 4));
         int slot6Offset = builder.createString(this.getString2(-580161898, 6));
         int slot8Offset = builder.createString(this.getString2(-1623627599, 8));
         int slot9Offset = OffsetWriter.writeModel(builder, this.getTree2(1003814354, GQLTypeModelWTreeShape1S0000000.class, 633153136, 9));
         int slot10Offset = OffsetWriter.writeModel(builder, this.getTree2(-1678158724, GQLTypeModelWTreeShape1S0000000.class, 633153136, 10));
         int slot11Offset = OffsetWriter.writeModel(builder, this.getTree2(-192137616, GQLTypeModelWTreeShape1S0000000.class, 633153136, 11));
         int slot12Offset = OffsetWriter.writeModel(builder, this.getTree2(1089456132, GQLTypeModelWTreeShape1S0000000.class, 633153136, 12));
         int slot13Offset = OffsetWriter.writeModel(builder, this.getTree2(27113719, GQLTypeModelWTreeShape1S0000000.class, 633153136, 13));
         int slot14Offset = OffsetWriter.writeModel(builder, this.getTree2(-1354322019, GQLTypeModelWTreeShape1S0000000.class, 633153136, 14));
         int slot15Offset = OffsetWriter.writeModel(builder, this.getTree2(27206077, GQLTypeModelWTreeShape1S0000000.class, 633153136, 15));
         int slot16Offset = OffsetWriter.writeModel(builder, this.getTree2(-1366754281, GQLTypeModelWTreeShape1S0000000.class, 633153136, 16));
         int slot17Offset = OffsetWriter.writeModel(builder, this.getTree2(594603059, GQLTypeModelWTreeShape1S0000000.class, 633153136, 17));
         int slot18Offset = OffsetWriter.writeModel(builder, this.getTree2(-1630887711, GQLTypeModelWTreeShape1S0000000.class, 633153136, 18));
         int slot19Offset = OffsetWriter.writeModel(builder, this.getTree2(-347677935, GQLTypeModelWTreeShape1S0000000.class, 633153136, 19));
         int slot20Offset = builder.createString(this.getString2(-979805852, 20));
         int slot24Offset = builder.createString(this.getString2(116079, 24));
         // Slot 0 is never added, so the table has 25 slots for the fields in slots 1 to 24.
         builder.startObject(25);
         builder.addOffset(1, slot1Offset);
         builder.addOffset(2, slot2Offset);
         builder.addOffset(3, slot3Offset);
         builder.addOffset(4, slot4Offset);
         // Booleans and the int are added by value inside the open table, so unlike strings and
         // models they need no offset written beforehand.
         builder.addBoolean(5, this.getBoolean(547721803, 5));
         builder.addOffset(6, slot6Offset);
         builder.addInt(7, this.getInt(1469738732, 7), result);
         builder.addOffset(8, slot8Offset);
         builder.addOffset(9, slot9Offset);
         builder.addOffset(10, slot10Offset);
         builder.addOffset(11, slot11Offset);
         builder.addOffset(12, slot12Offset);
         builder.addOffset(13, slot13Offset);
         builder.addOffset(14, slot14Offset);
         builder.addOffset(15, slot15Offset);
         builder.addOffset(16, slot16Offset);
         builder.addOffset(17, slot17Offset);
         builder.addOffset(18, slot18Offset);
         builder.addOffset(19, slot19Offset);
         builder.addOffset(20, slot20Offset);
         builder.addBoolean(21, this.getBoolean(-2135512309, 21));
         builder.addBoolean(22, this.getBoolean(726030475, 22));
         builder.addBoolean(23, this.getBoolean(-1130158805, 23));
         builder.addOffset(24, slot24Offset);
         result = builder.endObject();
      }

      return result;
   }

   @Override
   public final String getTypeName() {
      // The same name is passed to newTreeBuilder when the tree is rebuilt.
      return "TaggableActivity";
   }
}
