/*
 * Holds one groups section header feed unit whose fields live in a GraphQL tree and are read on
 * demand by key hash and slot index. copyModel2 makes a copy in three steps: it loads every field
 * into a mutable builder, writes each key into a tree builder, and asks for a new instance of this
 * class. flatten writes the same fields into a flat buffer. Each nested model, list, string and
 * enum is written first to get an offset, then a 27-slot table is opened and filled. The
 * treeHolder extras are created lazily by getExtras, and each copy gets a clone of them.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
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
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsSectionHeaderUnit extends BaseModelWithTree
    implements FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {

  /**
   * Both arguments go straight to the base class, which uses them to look up field values.
   */
  public GraphQLGroupsSectionHeaderUnit(final int cacheId, final int[] fieldIds) {
    super(cacheId, fieldIds);
  }

  // Copies every field into a mutable builder, then builds a new tree-backed model from it.
  @Override
  public final BaseModelWithTree copyModel2() {
    // The builder is keyed by the same type hash that getResult is given below. When this model is
    // not valid, null is passed, so the builder has no source model.
    GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(
        -387365185, this.isValid() ? this : null);
    // Each read uses the same key hash and slot index as the matching read in flatten. For
    // example, the actor list comes from slot 1 in both places, so the copy and the flat form see
    // the same fields.
    builder.setStoryList(getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1), 1);
    builder.setPrimaryImage((GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 17), 0);
    builder.setStoryList(getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 18), 3);
    builder.setTextField(getId(), 1);
    builder.setLongField(getLong(1932333101, 19), 0);
    builder.setTextField(getSubtitle(), 3);
    builder.setFeedback((GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 4));
    builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 5), 2);
    builder.setLongField(getTimestamp(), 1);
    builder.setTextField(getString2(33847702, 7), 4);
    builder.setTextField(getString2(3355, 20), 5);
    builder.setBodyText((GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 21), 4);
    builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 8), 4);
    builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 9));
    // flatten reads this enum with the same key, slot 10 and A04 argument, so both paths agree on
    // the value.
    builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 10, GraphQLStorySeenState.A04));
    builder.setEntity((GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 22));
    builder.setTextField(getString2(457799218, 11), 9);
    builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 25), 8);
    builder.setModel(1355995415, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 12));
    builder.setStoryList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 13, GraphQLSubstoriesGroupingReason.A04), 9);
    builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-209020335, GQLTypeModelWTreeShape1S0000000.class, 59994420, 26), 10);
    // getHeaderText reads key 110371416 at slot 14, and that key is written into the tree further
    // down.
    builder.setBodyText(getHeaderText(), 9);
    builder.setBodyText((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 10);
    builder.setTextField(getDescription(), 12);
    builder.setTextField(getString2(116079, 24), 14);
    // The copy gets a clone of this model's extras rather than the same reference. getExtras
    // creates the holder if it is missing, so there is always one to clone.
    builder.extras = (ModelExtras) getExtras().clone();
    builder.finishSetup();
    // The factory comes from a holder rather than a field, so every copy uses whatever factory
    // that holder currently returns.
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeBuilder treeBuilder;
    TreeJNI tree = builder.mFromTree;
    // If the builder has a source tree, the new tree builder starts from it. Otherwise
    // prepareForBuild runs first and a fresh builder is created from the type name alone. Both
    // branches use the same name that getTypeName returns.
    if (tree != null) {
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsSectionHeaderUnit", TreeBuilderJNI.class, 0,
          tree);
    } else {
      builder.prepareForBuild();
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsSectionHeaderUnit");
    }
    // Each key loaded into the builder above has a write here. For example, -433489160 is getId's
    // key, 571038893 is getTimestamp's and 1270488759 is getDescription's. A new field needs both
    // a set and a write.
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
    builder.writeModel(treeBuilder, -1138217715);
    builder.writeModel(treeBuilder, 1971977949);
    builder.writeEnum(treeBuilder, -1687622195);
    builder.writeModel(treeBuilder, -1581654599);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -132939024);
    builder.writeModel(treeBuilder, 1355995415);
    builder.writeEnumList(treeBuilder, -373843937);
    builder.writeModel(treeBuilder, -209020335);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, -1200267499);
    builder.writeString(treeBuilder, 1270488759);
    builder.writeString(treeBuilder, 116079);
    // The result is requested as this class, using the type hash the builder was created with.
    GraphQLGroupsSectionHeaderUnit ret = (GraphQLGroupsSectionHeaderUnit) treeBuilder.getResult(GraphQLGroupsSectionHeaderUnit.class, -387365185);
    // The cloned extras from the builder become the copy's holder, so getExtras on the copy
    // returns them instead of making an empty holder.
    ret.treeHolder = (ModelExtras) builder.extras;
    return ret;
  }

  /**
   * Slot 14 is also the index flatten uses when it adds this model to the table.
   */
  public final GraphQLTextWithEntities getHeaderText() {
    return (GraphQLTextWithEntities)getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 14);
  }

  /** The text of the header's title (getHeaderText); null without one. */
  public final String getTitle() {
    // With no header text the title is null, not an empty string.
    GraphQLTextWithEntities headerText = getHeaderText();
    return headerText == null ? null : headerText.getText();
  }

  @Override
  public final String getId() {
    return getString2(-433489160, 2);
  }

  public final String getSubtitle() {
    return getString2(-1840544998, 3);
  }

  public final long getTimestamp() {
    return getLong(571038893, 6);
  }

  public final String getDescription() {
    return getString2(1270488759, 15);
  }

  /**
   * Stays null until getExtras creates a holder or copyModel2 assigns one to a new copy.
   */
  public ModelExtras treeHolder = null;

  // Writes each field into the flat buffer at its slot index.
  public int flatten(BufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    // Every offset is computed before startObject opens the table; after that, the table only
    // records these offsets and the two long values.
    int offset_0 = OffsetWriter.writeListOffset(builder,
      getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1));
    int offset_1 = builder.createString(getId());
    int offset_2 = builder.createString(getSubtitle());
    int offset_3 = OffsetWriter.writeModelOffset(builder, (GraphQLFeedback)getTree2(-191501435,
      GraphQLFeedback.class, -1096498488, 4));
    int offset_4 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(776958709,
      GQLTypeModelWTreeShape1S0000000.class, 1250120425, 5));
    int offset_5 = builder.createString(getString2(33847702, 7));
    int offset_6 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(-1138217715,
      GQLTypeModelWTreeShape1S0000000.class, -104850569, 8));
    int offset_7 = OffsetWriter.writeModelOffset(builder, (GraphQLPrivacyScope)getTree2(1971977949,
      GraphQLPrivacyScope.class, -1006491080, 9));
    int offset_8 = builder.createEnum((GraphQLStorySeenState)getEnum(-1687622195,
      GraphQLStorySeenState.class, 10, GraphQLStorySeenState.A04));
    int offset_9 = builder.createString(getString2(457799218, 11));
    int offset_10 = OffsetWriter.writeModelOffset(builder, (GraphQLStoryHeader)getTree2(1355995415,
      GraphQLStoryHeader.class, -1078336666, 12));
    int offset_11 = builder.createEnumVector(getEnumList(-373843937,
      GraphQLSubstoriesGroupingReason.class, 13, GraphQLSubstoriesGroupingReason.A04));
    int offset_12 = OffsetWriter.writeModelOffset(builder, getHeaderText());
    int offset_13 = builder.createString(getDescription());
    int offset_14 = OffsetWriter.writeModelOffset(builder, (GraphQLImage)getTree2(1167501271,
      GraphQLImage.class, -1101815724, 17));
    int offset_15 = OffsetWriter.writeListOffset(builder,
      getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 18));
    int offset_16 = builder.createString(getString2(3355, 20));
    int offset_17 = OffsetWriter.writeModelOffset(builder, (GraphQLTextWithEntities)getTree2(954925063,
      GraphQLTextWithEntities.class, -618821372, 21));
    int offset_18 = OffsetWriter.writeModelOffset(builder, (GraphQLEntity)getTree2(-1581654599,
      GraphQLEntity.class, 440617967, 22));
    int offset_19 = OffsetWriter.writeModelOffset(builder, (GraphQLTextWithEntities)getTree2(-1200267499,
      GraphQLTextWithEntities.class, -618821372, 23));
    int offset_20 = builder.createString(getString2(116079, 24));
    int offset_21 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(-132939024,
      GQLTypeModelWTreeShape1S0000000.class, 341202575, 25));
    int offset_22 = OffsetWriter.writeModelOffset(builder, (GQLTypeModelWTreeShape1S0000000)getTree2(-209020335,
      GQLTypeModelWTreeShape1S0000000.class, 59994420, 26));
    // The table spans indexes 0 to 26. Each addOffset or addLong index equals the slot index that
    // the matching getter reads.
    builder.startObject(27);
    builder.addOffset(1, offset_0);
    builder.addOffset(2, offset_1);
    builder.addOffset(3, offset_2);
    builder.addOffset(4, offset_3);
    builder.addOffset(5, offset_4);
    // The timestamp is added directly as a scalar at slot 6, the slot getTimestamp reads, not
    // through an offset.
    builder.addLong(6, getTimestamp(), 0L);
    builder.addOffset(7, offset_5);
    builder.addOffset(8, offset_6);
    builder.addOffset(9, offset_7);
    builder.addOffset(10, offset_8);
    builder.addOffset(11, offset_9);
    builder.addOffset(12, offset_10);
    builder.addOffset(13, offset_11);
    builder.addOffset(14, offset_12);
    builder.addOffset(15, offset_13);
    // The index jumps from 15 to 17 because the image getter reads slot 17. The attachment list
    // and the long at 19 follow the same rule, with slots 18 and 19.
    builder.addOffset(17, offset_14);
    builder.addOffset(18, offset_15);
    builder.addLong(19, getLong(1932333101, 19), 0L);
    builder.addOffset(20, offset_16);
    builder.addOffset(21, offset_17);
    builder.addOffset(22, offset_18);
    builder.addOffset(23, offset_19);
    builder.addOffset(24, offset_20);
    builder.addOffset(25, offset_21);
    builder.addOffset(26, offset_22);
    // The offset of the finished table is this method's result, and the caller uses it to refer to
    // this model inside the buffer.
    return builder.endObject();
  }

  @Override
  public final ModelExtras getExtras() {
    // The holder is made on first request. copyModel2 calls this before cloning, so a copy always
    // has a holder to clone.
    if (this.treeHolder == null) {
      this.treeHolder = new ModelExtras();
    }
    return this.treeHolder;
  }

  @Override
  public final ArrayNode createTrackingCodes() {
    // The codes are built entirely by FeedTrackingCodes from this unit.
    return FeedTrackingCodes.getStoryTrackingCodes(this);
  }

  public final void setTimestamp(long c_timestamp) {
    // Stores the value under 571038893, the same key hash getTimestamp reads with.
    setCachedValue(571038893, c_timestamp);
  }

  @Override
  public final String getTypeName() {
    // The same literal names the tree builder in copyModel2, so the two should stay equal.
    return "GroupsSectionHeaderUnit";
  }
}
