/*
 * Wraps a survey feed unit held in a GraphQL tree and reads its typed fields through getters that
 * pass a tree key plus a slot number. copyModel2 makes a copy in two phases: it loads every field
 * into a shape builder, then writes the same fields by key into a tree builder and wraps the
 * resulting tree. That tree builder starts from the source tree when the builder has one. flatten
 * writes the same fields into a BufferBuilder object with 18 slots. Per-instance extras live in
 * extraState and are created lazily by getExtras. The copy receives a clone of the extras.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLStoryGallerySurveyFeedUnit extends BaseModelWithTree implements HideableUnit, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first runs. copyModel2 assigns it directly on the copy it
     * returns.
     */
    public ModelExtras extraState = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder takes this model as its source only when isValid() is true. Otherwise it is
        // given null. The type id passed here is the same one later passed to getResult.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1137665017, isValid() ? this : null);
        // The second argument of each set call is a builder index, not the tree slot. For example,
        // the timestamp read from tree slot 5 is stored at builder index 1, and the slot-7 string
        // is stored at index 5.
        builder.setTextField(getCacheId(), 1);
        builder.setModel(-1120892669, (GraphQLTextWithEntities) getTree2(-1120892669, GraphQLTextWithEntities.class, -618821372, 2));
        builder.setModel(2099153973, (GraphQLTextWithEntities) getTree2(2099153973, GraphQLTextWithEntities.class, -618821372, 3));
        builder.setTextField(getDebugInfo(), 3);
        builder.setLongField(getTimestamp(), 1);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(-1268861541, GraphQLTextWithEntities.class, -618821372, 6), 2);
        builder.setTextField(getString2(3355, 7), 5);
        builder.setTextField(getString2(1949247774, 8), 7);
        builder.setTextField(getCacheKey(), 8);
        builder.setModel(1235244910, (GraphQLTextWithEntities) getTree2(1235244910, GraphQLTextWithEntities.class, -618821372, 11));
        // The slot-17 model is cast through Object to the shape type. getTree2 is given that class
        // so that it builds the matching wrapper.
        builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 17), 3);
        builder.setTextField(getString2(457799218, 12), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 13), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 14), 10);
        builder.setTextField(getString2(1270488759, 15), 12);
        builder.setTextField(getString2(116079, 16), 14);
        // getExtras runs first, so a model that never had extras gets an empty ModelExtras created
        // before the clone is taken.
        builder.extras = (ModelExtras) getExtras().clone();
        // Runs after every field has been loaded and before mFromTree is read to choose how the
        // tree builder is made.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Reuse the source tree when the builder was created from one
        if (fromTree != null) {
            // The type name given here matches getTypeName. The source tree is handed to the
            // factory so that the new builder starts from it.
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryGallerySurveyFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // prepareForBuild is called only on the path where no source tree exists, just before
            // a bare tree builder is created by type name.
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryGallerySurveyFeedUnit");
        }
        // Fields are written by tree key, in the same order they were loaded. Each key is the one
        // its getter reads; for example, -433489160 is the key getCacheId reads.
        builder.writeString(treeBuilder, -433489160);
        builder.writeModel(treeBuilder, -1120892669);
        builder.writeModel(treeBuilder, 2099153973);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeModel(treeBuilder, -1268861541);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, 1235244910);
        builder.writeModel(treeBuilder, -801074910);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        // This last field, key 116079, is the only one written with writeStringValue instead of
        // writeString.
        builder.writeStringValue(treeBuilder, 116079);
        // The class and type id tell the tree builder which model type to wrap the finished tree
        // in.
        GraphQLStoryGallerySurveyFeedUnit result = (GraphQLStoryGallerySurveyFeedUnit) treeBuilder.getResult(GraphQLStoryGallerySurveyFeedUnit.class, -1137665017);
        // Handing the cloned extras over here means getExtras on the copy returns them instead of
        // creating a new empty instance.
        result.extraState = (ModelExtras) builder.extras;
        return result;
    }

    public GraphQLStoryGallerySurveyFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Every string and nested model is written into the buffer first, and its offset is kept. Only
     * then is the object opened and filled slot by slot. Slots 0 and 10 of the 18 are never set.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int cacheIdOffset = bufferBuilder.createString(getCacheId());
        int field2Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1120892669, GraphQLTextWithEntities.class, -618821372, 2));
        int field3Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(2099153973, GraphQLTextWithEntities.class, -618821372, 3));
        int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
        int field6Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1268861541, GraphQLTextWithEntities.class, -618821372, 6));
        int field7Offset = bufferBuilder.createString(getString2(3355, 7));
        int field8Offset = bufferBuilder.createString(getString2(1949247774, 8));
        int cacheKeyOffset = bufferBuilder.createString(getCacheKey());
        int field11Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(1235244910, GraphQLTextWithEntities.class, -618821372, 11));
        int field12Offset = bufferBuilder.createString(getString2(457799218, 12));
        int field13Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 13));
        int field14Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 14));
        int field15Offset = bufferBuilder.createString(getString2(1270488759, 15));
        int field16Offset = bufferBuilder.createString(getString2(116079, 16));
        // The slot-17 model is flattened last, after all strings, but it is still placed at slot
        // 17 below.
        int field17Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 17));
        bufferBuilder.startObject(18);
        bufferBuilder.addOffset(1, cacheIdOffset);
        bufferBuilder.addOffset(2, field2Offset);
        bufferBuilder.addOffset(3, field3Offset);
        bufferBuilder.addOffset(4, debugInfoOffset);
        // The timestamp is stored inline as a long with 0 passed alongside it, rather than as an
        // offset.
        bufferBuilder.addLong(5, getTimestamp(), 0);
        bufferBuilder.addOffset(6, field6Offset);
        bufferBuilder.addOffset(7, field7Offset);
        bufferBuilder.addOffset(8, field8Offset);
        bufferBuilder.addOffset(9, cacheKeyOffset);
        bufferBuilder.addOffset(11, field11Offset);
        bufferBuilder.addOffset(12, field12Offset);
        bufferBuilder.addOffset(13, field13Offset);
        bufferBuilder.addOffset(14, field14Offset);
        bufferBuilder.addOffset(15, field15Offset);
        bufferBuilder.addOffset(16, field16Offset);
        bufferBuilder.addOffset(17, field17Offset);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getCacheId() {
        return super.getString2(-433489160, 1);
    }

    public final String getDebugInfo() {
        return super.getString2(-1840544998, 4);
    }

    public final String getTrackingString() {
        // This unit has no tracking string, so the getter returns null.
        return null;
    }

    public final long getTimestamp() {
        // Reads slot 5 under key 571038893, the same key setTimestamp writes.
        return super.getLong(571038893, 5);
    }

    public final String getCacheKey() {
        return super.getString2(494463728, 9);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name passed to the factory in copyModel2.
        return "StoryGallerySurveyFeedUnit";
    }

    @Override
    public final ModelExtras getExtras() {
        // Creates the extras lazily on first access, so later calls return the same instance.
        if (this.extraState == null) {
            this.extraState = new ModelExtras();
        }
        return this.extraState;
    }

    @Override
    public final Integer getRank() {
        // Rank is not stored in this model. It is computed by RankHelper from this unit.
        return RankHelper.getRank(this);
    }

    public final void setTimestamp(long j) {
        // Stores the value as a cached entry under the timestamp key, not in the tree itself.
        super.setCachedValue(571038893, j);
    }
}
