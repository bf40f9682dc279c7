/*
 * Holds one groups top GYSJ feed unit whose fields are read from a GraphQL tree by key hash and
 * slot index. copyWithTree makes a copy in three steps: it loads the fields into a mutable
 * builder, writes each key into a tree builder, and asks for a new instance with a cloned extras
 * holder. copyModel2 only forwards to it. flatten writes the same fields into a 13-slot flat
 * table, creating strings and nested models before the table opens. Item lists and the sponsored
 * level are computed by helper classes from this unit.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitHelper;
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
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

public final class GraphQLGroupsTopGYSJUnit extends BaseModelWithTree
    implements ScrollableItemListFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {

  public GraphQLGroupsTopGYSJUnit(final int cacheId, final int[] fieldIds) {
    super(cacheId, fieldIds);
  }

  @Override
  public final BaseModelWithTree copyModel2() {
    // Forwards to copyWithTree, which returns this class's type instead of the base type.
    return copyWithTree();
  }

  // Copies every field into a mutable builder, then builds a new tree-backed model from it.
  public final GraphQLGroupsTopGYSJUnit copyWithTree() {
    GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(
        -1217179118, this.isValid() ? this : null);
    // The int is read from slot 12, the same slot flatten uses in addInt.
    builder.setInt(-867317389, getInt(-867317389, 12));
    builder.setTextField(getId(), 1);
    builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(338546511, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 11), 0);
    builder.setTextField(getSubtitle(), 3);
    builder.setLongField(getTimestamp(), 1);
    builder.setModel(-1127621238, (GQLTypeModelWTreeShape1S0000000) getTree2(-1127621238, GQLTypeModelWTreeShape1S0000000.class, 1132285236, 3));
    builder.setTextField(getString2(457799218, 4), 9);
    // The header title (slot 10) and the header text (slot 5) are different fields, so each goes
    // to its own builder index, 8 and 9.
    builder.setBodyText(getHeaderTitle(), 8);
    builder.setBodyText(getHeaderText(), 9);
    builder.setModel(114920553, getCallToAction());
    builder.setModel(184855417, getMetadata());
    builder.setTextField(getDescription(), 12);
    builder.setTextField(getString2(-472470426, 9), 13);
    // The copy receives a clone of the extras, and getExtras guarantees a holder exists to
    // clone.
    builder.extras = (ModelExtras) getExtras().clone();
    builder.finishSetup();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeBuilder treeBuilder;
    TreeJNI tree = builder.mFromTree;
    // With a source tree the builder starts from it; otherwise prepareForBuild runs and a fresh
    // builder is named by type name.
    if (tree != null) {
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTopGYSJUnit", TreeBuilderJNI.class, 0, tree);
    } else {
      builder.prepareForBuild();
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTopGYSJUnit");
    }
    // The writes follow the keys loaded above; -2060497896 is getHeaderTitle's key and 110371416
    // is getHeaderText's.
    builder.writeInt(treeBuilder, -867317389);
    builder.writeString(treeBuilder, -433489160);
    builder.writeModel(treeBuilder, 338546511);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeLong(treeBuilder, 571038893);
    builder.writeModel(treeBuilder, -1127621238);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -2060497896);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, 114920553);
    builder.writeModel(treeBuilder, 184855417);
    builder.writeString(treeBuilder, 1270488759);
    builder.writeString(treeBuilder, -472470426);
    GraphQLGroupsTopGYSJUnit ret = (GraphQLGroupsTopGYSJUnit) treeBuilder.getResult(GraphQLGroupsTopGYSJUnit.class, -1217179118);
    // Installing the builder's cloned extras means getExtras on the copy returns them rather than
    // a new empty holder.
    ret.treeHolder = (ModelExtras) builder.extras;
    return ret;
  }

  @Override
  public final int getSponsoredLevel() {
    // The result comes entirely from CountHelper, given this unit.
    return CountHelper.getCurrentIndex(this);
  }

  @Override
  public final List getItems() {
    // The list is built by FeedUnitHelper from this unit, not read from a stored field.
    return FeedUnitHelper.getItems(this);
  }

  public final GraphQLTextWithEntities getHeaderTitle() {
    return (GraphQLTextWithEntities)getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 10);
  }

  public final GraphQLTextWithEntities getHeaderText() {
    return (GraphQLTextWithEntities)getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 5);
  }

  public final GQLTypeModelWTreeShape1S0000000 getCallToAction() {
    return (GQLTypeModelWTreeShape1S0000000)getTree2(114920553, GQLTypeModelWTreeShape1S0000000.class, 1361206927, 7);
  }

  public final GQLTypeModelWTreeShape1S0000000 getMetadata() {
    return (GQLTypeModelWTreeShape1S0000000)getTree2(184855417, GQLTypeModelWTreeShape1S0000000.class, 59994420, 6);
  }

  public final String getDescription() {
    return getString2(1270488759, 8);
  }

  @Override
  public final String getId() {
    return getString2(-433489160, 0);
  }

  public final String getSubtitle() {
    return getString2(-1840544998, 1);
  }

  public final long getTimestamp() {
    return getLong(571038893, 2);
  }

  /**
   * Returns the header text model, not a string. The header title is a separate field that
   * getHeaderTitle reads.
   */
  public final GraphQLTextWithEntities getTitle() {
    return getHeaderText();
  }

  /**
   * Stays null until getExtras creates a holder or copyWithTree assigns the cloned one.
   */
  public ModelExtras treeHolder = null;

  // Writes each field into the flat buffer at its slot index.
  public int flatten(BufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    // All strings and nested models are written before startObject. The table then only stores
    // their offsets plus the timestamp and the int.
    int offset_0 = builder.createString(getId());
    int offset_1 = builder.createString(getSubtitle());
    int offset_2 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(-1127621238, GQLTypeModelWTreeShape1S0000000.class, 1132285236, 3));
    int offset_3 = builder.createString(getString2(457799218, 4));
    int offset_4 = OffsetWriter.writeModelOffset(builder, getHeaderText());
    int offset_5 = OffsetWriter.writeModelOffset(builder, getMetadata());
    int offset_6 = OffsetWriter.writeModelOffset(builder, getCallToAction());
    int offset_7 = builder.createString(getDescription());
    int offset_8 = builder.createString(getString2(-472470426, 9));
    int offset_9 = OffsetWriter.writeModelOffset(builder, getHeaderTitle());
    int offset_10 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(338546511, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 11));
    // The table has slots 0 to 12, and every one of them is filled below, each at the slot its
    // getter reads.
    builder.startObject(13);
    builder.addOffset(0, offset_0);
    builder.addOffset(1, offset_1);
    // The timestamp goes in directly at slot 2, the slot getTimestamp reads.
    builder.addLong(2, getTimestamp(), 0L);
    builder.addOffset(3, offset_2);
    builder.addOffset(4, offset_3);
    builder.addOffset(5, offset_4);
    builder.addOffset(6, offset_5);
    builder.addOffset(7, offset_6);
    builder.addOffset(8, offset_7);
    builder.addOffset(9, offset_8);
    builder.addOffset(10, offset_9);
    builder.addOffset(11, offset_10);
    // The int is added as a scalar at slot 12, the last slot in the table.
    builder.addInt(12, getInt(-867317389, 12), 0);
    return builder.endObject();
  }

  @Override
  public final ModelExtras getExtras() {
    // The holder is created on first request, so copyWithTree always has one to clone.
    if (this.treeHolder == null) {
      this.treeHolder = new ModelExtras();
    }
    return this.treeHolder;
  }

  public final void setTimestamp(long c_timestamp) {
    // Stores the value under 571038893, the key getTimestamp reads with.
    setCachedValue(571038893, c_timestamp);
  }

  @Override
  public final String getTypeName() {
    // Must match the name passed to newTreeBuilder in copyWithTree.
    return "GroupsTopGYSJUnit";
  }
}
