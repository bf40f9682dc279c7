/*
 * Wraps a tree-backed feed-unit model whose fields (images, a photo, texts, several strings and a
 * fetch time) are read on demand through getTree2, getString2 and getLong, each taking a numeric
 * key and a slot index. copyModel2 stages every field in a builder, then writes them key by key
 * into a new tree named SuggestedProfilePicFeedUnit. flatten writes the same fields into a
 * BufferBuilder table, using each getter's slot index as the table position. The cachedTree extras
 * are shared state: getExtras creates them lazily, and copyModel2 clones them into the builder and
 * hands that result to the copy. Several interface methods delegate to helpers or to other
 * getters.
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
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLSuggestedProfilePicFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
  /**
   * Per-instance extras, null until getExtras runs or copyModel2 assigns it on a new copy; public
   * so copyModel2 can set it on the freshly built result.
   */
  public ModelExtras cachedTree = null;

  public GraphQLSuggestedProfilePicFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Copies every field into a mutable builder and rebuilds a fresh tree-backed model from it.
  @Override
  public final BaseModelWithTree copyModel2() {
    // The builder gets this model as its source only when isValid() holds; otherwise it gets null,
    // and the tree is built from nothing in the else branch below.
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(40151657, isValid() ? this : null);
    // Slot 0 has no named getter, so it is read directly with getTree2 and staged under the same
    // key that the first writeModel call uses later.
    builder.setModel(-1759740570, (GraphQLImage) getTree2(-1759740570, GraphQLImage.class, -1101815724, (int) 0));
    builder.setTextWithEntities(getTitleText(), 0);
    builder.setString(getObjectId(), 1);
    builder.setString(getSecondaryId(), 3);
    builder.setLong(getFetchTimeMs(), 1);
    builder.setModel(1183818475, getPrimaryImage());
    builder.setString(getDescription(), 4);
    // Raw getString2 reads such as slot 6 have no named getter; their keys reappear in the
    // writeString calls below, so a key changed here must change there too.
    builder.setString(getString2(3355, (int) 6), 5);
    builder.setString(getShareUrl(), 7);
    builder.setString(getActionUrl(), 8);
    builder.setTypeModel(getFeedbackContext(), 4);
    builder.setModel(-1091287984, getSecondaryImage());
    builder.setString(getString2(457799218, (int) 12), 9);
    builder.setModel(-1617484266, getPhoto());
    builder.setTextWithEntities(getSubtitleText(), 9);
    builder.setTextWithEntities((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, (int) 15), 10);
    builder.setString(getTrackingCode(), 12);
    builder.setString(getString2(116079, (int) 17), 14);
    // getExtras builds this model's cache if it has none, so copying also leaves the source
    // holding a cache. The builder keeps what clone() returns.
    builder.extras = (ModelExtras) getExtras().clone();
    // All setters must run before finishSetup, and finishSetup before the branch below, because
    // mFromTree is read right after it.
    builder.finishSetup();
    GraphQLServiceFactory genericFactory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree the new builder starts from it; without one, prepareForBuild runs first
    // and an empty builder for the type name is created.
    if (fromTree != null) {
      treeBuilder = (TreeBuilder) genericFactory.newTreeBuilder("SuggestedProfilePicFeedUnit", TreeBuilderJNI.class, 0, fromTree);
    } else {
      builder.prepareForBuild();
      treeBuilder = (TreeBuilder) genericFactory.newTreeBuilder("SuggestedProfilePicFeedUnit");
    }
    // Each write pulls the value staged under that key, so a field set above but not written here
    // would not reach the copied tree.
    builder.writeModel(treeBuilder, -1759740570);
    builder.writeModel(treeBuilder, 1285315495);
    builder.writeString(treeBuilder, -433489160);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeLong(treeBuilder, 571038893);
    builder.writeModel(treeBuilder, 1183818475);
    builder.writeString(treeBuilder, 33847702);
    builder.writeString(treeBuilder, 3355);
    builder.writeString(treeBuilder, 1949247774);
    builder.writeString(treeBuilder, 494463728);
    builder.writeModel(treeBuilder, -1138217715);
    builder.writeModel(treeBuilder, -1091287984);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -1617484266);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, -1200267499);
    builder.writeString(treeBuilder, 1270488759);
    builder.writeString(treeBuilder, 116079);
    // 40151657 is the same id passed to the builder constructor; the built result is cast back to
    // this class.
    GraphQLSuggestedProfilePicFeedUnit copyModel2result = (GraphQLSuggestedProfilePicFeedUnit) treeBuilder.getResult(GraphQLSuggestedProfilePicFeedUnit.class, 40151657);
    // The copy's cachedTree, null by default, is set to whatever clone() returned above.
    copyModel2result.cachedTree = (ModelExtras) builder.extras;
    return copyModel2result;
  }

  public final GraphQLImage getPrimaryImage() {
    // The last getTree2 argument is the slot index that flatten also uses as the table position;
    // 18 is the highest slot here.
    return (GraphQLImage) super.getTree2(1183818475, GraphQLImage.class, -1101815724, (int) 18);
  }

  public final GraphQLImage getSecondaryImage() {
    return (GraphQLImage) super.getTree2(-1091287984, GraphQLImage.class, -1101815724, (int) 11);
  }

  public final GraphQLPhoto getPhoto() {
    return (GraphQLPhoto) super.getTree2(-1617484266, GraphQLPhoto.class, -1069722697, (int) 13);
  }

  public final GraphQLTextWithEntities getTitleText() {
    return (GraphQLTextWithEntities) super.getTree2(1285315495, GraphQLTextWithEntities.class, -618821372, (int) 1);
  }

  public final GraphQLTextWithEntities getSubtitleText() {
    return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, (int) 14);
  }

  // Writes all fields into the buffer as a 19-slot table and returns its offset.
  public final int flatten(BufferBuilder bufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Every string and child model is written before startObject, and only the returned offsets
    // are recorded inside the table; a new field needs both halves in the same places.
    int write = OffsetWriter.write(bufferBuilder, (GraphQLImage) getTree2(-1759740570, GraphQLImage.class, -1101815724, (int) 0));
    int write2 = OffsetWriter.write(bufferBuilder, getTitleText());
    int addString = bufferBuilder.addString(getObjectId());
    int addString2 = bufferBuilder.addString(getSecondaryId());
    int addString3 = bufferBuilder.addString(getDescription());
    int addString4 = bufferBuilder.addString(getString2(3355, (int) 6));
    int addString5 = bufferBuilder.addString(getShareUrl());
    int addString6 = bufferBuilder.addString(getActionUrl());
    int write3 = OffsetWriter.write(bufferBuilder, getFeedbackContext());
    int write4 = OffsetWriter.write(bufferBuilder, getSecondaryImage());
    int addString7 = bufferBuilder.addString(getString2(457799218, (int) 12));
    int write5 = OffsetWriter.write(bufferBuilder, getPhoto());
    int write6 = OffsetWriter.write(bufferBuilder, getSubtitleText());
    int write7 = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, (int) 15));
    int addString8 = bufferBuilder.addString(getTrackingCode());
    int addString9 = bufferBuilder.addString(getString2(116079, (int) 17));
    int write8 = OffsetWriter.write(bufferBuilder, getPrimaryImage());
    // Table positions follow each getter's slot index: for example, getObjectId reads slot 2 and
    // lands at position 2, and getFetchTimeMs reads slot 4 and is stored inline with addLong
    // instead of as an offset.
    bufferBuilder.startObject(19);
    bufferBuilder.addOffset(0, write);
    bufferBuilder.addOffset(1, write2);
    bufferBuilder.addOffset(2, addString);
    bufferBuilder.addOffset(3, addString2);
    bufferBuilder.addLong(4, getFetchTimeMs(), 0L);
    bufferBuilder.addOffset(5, addString3);
    bufferBuilder.addOffset(6, addString4);
    bufferBuilder.addOffset(7, addString5);
    bufferBuilder.addOffset(8, addString6);
    bufferBuilder.addOffset(10, write3);
    bufferBuilder.addOffset(11, write4);
    bufferBuilder.addOffset(12, addString7);
    bufferBuilder.addOffset(13, write5);
    bufferBuilder.addOffset(14, write6);
    bufferBuilder.addOffset(15, write7);
    bufferBuilder.addOffset(16, addString8);
    bufferBuilder.addOffset(17, addString9);
    bufferBuilder.addOffset(18, write8);
    return bufferBuilder.endObject();
  }

  public final String getObjectId() {
    return getString2(-433489160, (int) 2);
  }

  public final String getSecondaryId() {
    return getString2(-1840544998, (int) 3);
  }

  /**
   * Returns the same slot-5 value as getDescription.
   */
  public final String getTitleAlias() {
    return getDescription();
  }

  /**
   * Returns the feedback context model read from slot 10.
   */
  public final GQLTypeModelWithTree getRelatedFeed() {
    return getFeedbackContext();
  }

  public final long getFetchTimeMs() {
    return super.getLong(571038893, (int) 4);
  }

  /**
   * Always null; no stored field backs this caption.
   */
  public final String getDisplayCaption() {
    return null;
  }

  public final String getDescription() {
    return getString2(33847702, (int) 5);
  }

  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    // The action type comes from NegativeFeedbackHelper, which receives the whole unit.
    return NegativeFeedbackHelper.getActionType(this);
  }

  public final String getShareUrl() {
    return getString2(1949247774, (int) 7);
  }

  public final String getActionUrl() {
    return getString2(494463728, (int) 8);
  }

  public final GQLTypeModelWithTree getFeedbackContext() {
    return (GQLTypeModelWithTree) super.getTree2(-1138217715, GQLTypeModelWithTree.class, -104850569, (int) 10);
  }

  @Override
  public final ModelExtras getExtras() {
    // Created on the first call; later calls return the same instance until copyModel2 or other
    // code replaces the field.
    if (this.cachedTree == null) {
      this.cachedTree = new ModelExtras();
    }
    return this.cachedTree;
  }

  public final Integer getSortOrder() {
    return RankHelper.getSortOrder(this);
  }

  public final String getTrackingCode() {
    return getString2(1270488759, (int) 16);
  }

  @Override
  public final ArrayNode createTrackingCodes() {
    return FeedTrackingCodes.getStoryTrackingCodes(this);
  }

  @Override
  public final void setFetchTimeMs(long j) {
    // Stores under key 571038893, the same key that getFetchTimeMs reads and that copyModel2
    // writes with writeLong.
    setCachedValue(571038893, j);
  }

  @Override
  public final String getTypeName() {
    // The same name is passed to the factory when copyModel2 creates a tree builder.
    return "SuggestedProfilePicFeedUnit";
  }

}
