/*
 * Wraps one feed story unit held in a native GraphQL tree and exposes its fields through typed
 * getters, each reading a value by an integer key plus a slot index. copyModel2 rebuilds an equal
 * model in two steps: it loads every field into a builder, then writes the fields back out, key by
 * key, through a tree builder from the service factory. flatten serializes the same fields into a
 * flat table, and its slot numbers match the getters' last arguments. Extras live beside the tree
 * in a lazily created field, and a copy receives a clone of them. Ranking, negative feedback and
 * tracking codes are delegated to helper classes that receive the model itself.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ActionLinkUnit;
import app.livingroom.ModelExtras;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TrackableUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLStoriesOneColumnOneRowLargeTileFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, TrackableUnit, PrivacyOptionSource, TypedModel {
    /**
     * Kept outside the tree, so it is not part of what flatten writes. A direct read can see null,
     * while getExtras replaces a null with a new ModelExtras first.
     */
    public ModelExtras extras;

    /**
     * Extras start null and are created on first use by getExtras.
     */
    public GraphQLStoriesOneColumnOneRowLargeTileFeedUnit(int typeKey, int[] intKeys) {
        super(typeKey, intKeys);
        this.extras = null;
    }

    // Copies the fields into a builder, then rebuilds a new tree-backed model from it.
    @Override
    public final BaseModelWithTree copyModel2() {
        // The source model is handed to the builder only when isValid() holds; otherwise null is
        // passed in its place.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1498491609, isValid() ? this : null);
        builder.setTextField(getStoryId(), 1);
        builder.setTextField(getStoryType(), 3);
        builder.setLongField(getTimestamp(), 1);
        builder.setTextField(getTitle(), 4);
        builder.setTextField(getString(3355, 3), 5);
        builder.setStoryList(getTreeListByClass(-955246378, GQLTypeModelWTreeShape.class, -1320806828, 16), 4);
        builder.setTextField(getLabel(), 7);
        builder.setTextField(getSubtitle(), 8);
        builder.setModel(-1138217715, getPrimaryImage());
        builder.setTextField(getString(457799218, 4), 9);
        builder.setTextField(getString(-346720382, 5), 10);
        builder.setModel(-1483747713, (GQLTypeModelWTreeShape) getTree(-1483747713, GQLTypeModelWTreeShape.class, -1920263237, 12));
        builder.setBodyText((GraphQLTextWithEntities) getTree(-2060497896, GraphQLTextWithEntities.class, -618821372, 6), 8);
        builder.setBodyText((GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 7), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 8), 10);
        builder.setTextField(getTrackingString(), 12);
        // Going through getExtras means a model without extras gets one first, so clone()
        // is never called on null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a tree on the builder, the new tree builder is seeded from that tree. Without one,
        // the builder is first prepared and a fresh tree builder is made from the type name alone.
        // Both branches use the string that getTypeName returns.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesOneColumnOneRowLargeTileFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesOneColumnOneRowLargeTileFeedUnit");
        }
        // There are sixteen writes, one for each key that the getters and flatten read in this
        // class. Each write moves one field from the builder into the tree builder under that key,
        // and doubles, ints and lists need their own write methods.
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeModelList(treeBuilder, -955246378);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeString(treeBuilder, 457799218);
        builder.writeString(treeBuilder, -346720382);
        builder.writeModel(treeBuilder, -1483747713);
        builder.writeModel(treeBuilder, -2060497896);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        // getResult wraps the built tree as this class under the same type key the builder was
        // created with. The extras clone is attached to the result right after, so the copy does
        // not share the source's extras field.
        GraphQLStoriesOneColumnOneRowLargeTileFeedUnit result = (GraphQLStoriesOneColumnOneRowLargeTileFeedUnit) treeBuilder.getResult(GraphQLStoriesOneColumnOneRowLargeTileFeedUnit.class, 1498491609);
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    // Writes all fields into the buffer as one table of 17 slots and returns its offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string, subtree and list is written before start(17) and only its offset is kept,
        // so between start and end the code adds slot entries and nothing else.
        int storyId = bufferBuilder.writeString(getStoryId());
        int storyType = bufferBuilder.writeString(getStoryType());
        int label = bufferBuilder.writeString(getString(3355, 3));
        int thumbnailImage = bufferBuilder.writeString(getString(457799218, 4));
        int thumbnailUrl = bufferBuilder.writeString(getString(-346720382, 5));
        int bodyText = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(-2060497896, GraphQLTextWithEntities.class, -618821372, 6));
        int body = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 7));
        int message = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 8));
        int title = bufferBuilder.writeString(getTitle());
        int primaryImage = OffsetWriter.writeTree(bufferBuilder, getPrimaryImage());
        int trackingString = bufferBuilder.writeString(getTrackingString());
        int primaryImageOwner = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape) getTree(-1483747713, GQLTypeModelWTreeShape.class, -1920263237, 12));
        int label2 = bufferBuilder.writeString(getLabel());
        int subtitle = bufferBuilder.writeString(getSubtitle());
        // The story list is read with the same key, class and slot arguments that copyModel2 uses,
        // and is written as one list offset.
        int storyList = OffsetWriter.writeTreeList(bufferBuilder, getTreeListByClass(-955246378, GQLTypeModelWTreeShape.class, -1320806828, 16));
        // Slots 0 to 16 are opened. Slot 15 receives nothing in this method, and slot 16 takes the
        // story list.
        bufferBuilder.start(17);
        bufferBuilder.addOffset(0, storyId);
        bufferBuilder.addOffset(1, storyType);
        // The timestamp is stored inline rather than as an offset, with 0L passed as the third
        // argument.
        bufferBuilder.addLong(2, getTimestamp(), 0L);
        bufferBuilder.addOffset(3, label);
        bufferBuilder.addOffset(4, thumbnailImage);
        bufferBuilder.addOffset(5, thumbnailUrl);
        bufferBuilder.addOffset(6, bodyText);
        bufferBuilder.addOffset(7, body);
        bufferBuilder.addOffset(8, message);
        bufferBuilder.addOffset(9, title);
        bufferBuilder.addOffset(10, primaryImage);
        bufferBuilder.addOffset(11, trackingString);
        bufferBuilder.addOffset(12, primaryImageOwner);
        bufferBuilder.addOffset(13, label2);
        bufferBuilder.addOffset(14, subtitle);
        bufferBuilder.addOffset(16, storyList);
        // end() closes the table, and its result is the offset handed back to the caller.
        return bufferBuilder.end();
    }

    /**
     * The last argument is the slot this field takes in flatten's table, here 10. The other
     * getters follow the same pairing: getStoryId reads slot 0, getTitle slot 9 and
     * getTrackingString slot 11.
     */
    public final GQLTypeModelWTreeShape getPrimaryImage() {
        return (GQLTypeModelWTreeShape) getTree(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 10);
    }

    public final String getDisplayTitle() {
        // Returns the same value as getTitle, so both change together.
        return getTitle();
    }

    public final GQLTypeModelWTreeShape getThumbnailImage() {
        // Returns the primary image; this unit has no separate thumbnail getter.
        return getPrimaryImage();
    }

    public final String getLabel() {
        return getString(1949247774, 13);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // The helper works out the action type from this model.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final Integer getRank() {
        // The helper works out the rank from this model; it is boxed as an Integer.
        return RankHelper.getFeedUnitRank(this);
    }

    public final String getDescription() {
        // Always null.
        return null;
    }

    public final String getTitle() {
        return getString(33847702, 9);
    }

    public final void setTimestamp(long timestamp) {
        // Stores the value under the same key that getTimestamp passes to getLong; copyModel2 and
        // flatten both read the timestamp through getTimestamp.
        setCachedValue(571038893, timestamp);
    }

    @Override
    public final ModelExtras getExtras() {
        // This getter never returns null, and its first call changes the model by attaching a new
        // ModelExtras.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // A new ArrayNode is built by the helper on each call from this model.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    @Override
    public final String getTypeName() {
        // The same string copyModel2 passes to newTreeBuilder on both of its branches.
        return "StoriesOneColumnOneRowLargeTileFeedUnit";
    }

    public final String getTrackingString() {
        return getString(1270488759, 11);
    }

    public final String getStoryId() {
        return getString(-433489160, 0);
    }

    public final String getStoryType() {
        return getString(-1840544998, 1);
    }

    public final long getTimestamp() {
        return getLong(571038893, 2);
    }

    public final String getSubtitle() {
        return getString(494463728, 14);
    }
}
