/*
 * Wraps one feed story unit held in a native GraphQL tree, with typed getters that read each field
 * by an integer key and a slot index. Beyond the shared story fields, it carries two doubles, one
 * int, an owner image with its own getter, and a tray connection read by a hashed name. copyModel2
 * loads all fields into a builder and writes them back through a tree builder from the service
 * factory. flatten lays the same fields out in a twenty-slot table whose slot numbers match the
 * getters' last arguments. Extras sit beside the tree, are created lazily and are cloned into each
 * copy.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;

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

public final class GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, TrackableUnit, PrivacyOptionSource, TypedModel {
    /**
     * Kept outside the tree, so it is not part of what flatten writes. A direct read can see null,
     * while getExtras replaces a null with a new ModelExtras first.
     */
    public ModelExtras extras;

    /**
     * Extras start null and are created on first use by getExtras.
     */
    public GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit(int typeKey, int[] intKeys) {
        super(typeKey, intKeys);
        this.extras = null;
    }

    // Copies the fields into a builder, then rebuilds a new tree-backed model from it.
    @Override
    public final BaseModelWithTree copyModel2() {
        // The source model is handed to the builder only when isValid() holds; otherwise null is
        // passed in its place.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(125379980, isValid() ? this : null);
        // The doubles and the int are copied by key with setDouble and setInt, not by position
        // like the text fields. They are written back later with writeDouble and writeInt under
        // the same keys.
        builder.setDouble(-115006108, getDouble(-115006108, 18));
        builder.setTextField(getStoryId(), 1);
        builder.setTextField(getStoryType(), 3);
        builder.setLongField(getTimestamp(), 1);
        builder.setTextField(getTitle(), 4);
        builder.setTextField(getString(3355, 4), 5);
        builder.setStoryList(getTreeListByClass(-955246378, GQLTypeModelWTreeShape.class, -1320806828, 17), 4);
        builder.setTextField(getLabel(), 7);
        builder.setTextField(getSubtitle(), 8);
        builder.setInt(-930599059, getInt(-930599059, 8));
        builder.setModel(-1138217715, getPrimaryImage());
        builder.setDouble(-1257729173, getDouble(-1257729173, 19));
        builder.setTextField(getString(457799218, 10), 9);
        builder.setTextField(getString(-346720382, 11), 10);
        builder.setModel(-1483747713, getPrimaryImageOwner());
        builder.setBodyText((GraphQLTextWithEntities) getTree(-2060497896, GraphQLTextWithEntities.class, -618821372, 13), 8);
        builder.setBodyText((GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 14), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 15), 10);
        builder.setTextField(getTrackingString(), 12);
        // Going through getExtras means a model without extras gets one first, so clone()
        // is never called on null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a tree on the builder, the new tree builder is seeded from that tree. Without one,
        // the builder is first prepared and a fresh tree builder is made from the type name alone,
        // which is the same string getTypeName returns.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesTopOfFeedTrayEquivalentFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesTopOfFeedTrayEquivalentFeedUnit");
        }
        // There are nineteen writes, one per key read elsewhere in this class. This covers the two
        // doubles (slots 18 and 19) and the int (slot 8) as well as the strings, models and story
        // list.
        builder.writeDouble(treeBuilder, -115006108);
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeModelList(treeBuilder, -955246378);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeInt(treeBuilder, -930599059);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeDouble(treeBuilder, -1257729173);
        builder.writeString(treeBuilder, 457799218);
        builder.writeString(treeBuilder, -346720382);
        builder.writeModel(treeBuilder, -1483747713);
        builder.writeModel(treeBuilder, -2060497896);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        // The tree is wrapped as this class under the builder's type key. The extras clone is
        // attached to the result right after, so the copy does not share the source's extras
        // field.
        GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit result = (GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit) treeBuilder.getResult(GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit.class, 125379980);
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    public final GQLTypeModelWTreeShape getPrimaryImageOwner() {
        // The owner image sits in slot 12, which is where flatten places it.
        return (GQLTypeModelWTreeShape) getTree(-1483747713, GQLTypeModelWTreeShape.class, -1920263237, 12);
    }

    // Writes all fields into the buffer as one table of 20 slots and returns its offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string, subtree and list is written before start(20) and only its offset is kept,
        // so between start and end the code adds slot entries and nothing else.
        int storyId = bufferBuilder.writeString(getStoryId());
        int storyType = bufferBuilder.writeString(getStoryType());
        int title = bufferBuilder.writeString(getTitle());
        // The string under key 3355 comes from slot 4, the same pair copyModel2 reads.
        int label = bufferBuilder.writeString(getString(3355, 4));
        int newStoryText = bufferBuilder.writeString(getLabel());
        int body = bufferBuilder.writeString(getSubtitle());
        int boldFromOffset = OffsetWriter.writeTree(bufferBuilder, getPrimaryImage());
        int thumbnailImage = bufferBuilder.writeString(getString(457799218, 10));
        int thumbnailUrl = bufferBuilder.writeString(getString(-346720382, 11));
        int primaryImage = OffsetWriter.writeTree(bufferBuilder, getPrimaryImageOwner());
        int bodyText = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(-2060497896, GraphQLTextWithEntities.class, -618821372, 13));
        int message = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 14));
        int newStoryText2 = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 15));
        int trackingString = bufferBuilder.writeString(getTrackingString());
        // The story list uses the same key, class and slot 17 as copyModel2.
        int storyList = OffsetWriter.writeTreeList(bufferBuilder, getTreeListByClass(-955246378, GQLTypeModelWTreeShape.class, -1320806828, 17));
        // Twenty slots, 0 to 19, are opened. Slot 7 receives nothing in this method, and slots 2,
        // 8, 18 and 19 hold inline values rather than offsets.
        bufferBuilder.start(20);
        bufferBuilder.addOffset(0, storyId);
        bufferBuilder.addOffset(1, storyType);
        bufferBuilder.addLong(2, getTimestamp(), 0L);
        bufferBuilder.addOffset(3, title);
        bufferBuilder.addOffset(4, label);
        bufferBuilder.addOffset(5, newStoryText);
        bufferBuilder.addOffset(6, body);
        // The int is read by key and slot 8, the same pair copyModel2 uses, with 0 passed as the
        // third argument.
        bufferBuilder.addInt(8, getInt(-930599059, 8), 0);
        bufferBuilder.addOffset(9, boldFromOffset);
        bufferBuilder.addOffset(10, thumbnailImage);
        bufferBuilder.addOffset(11, thumbnailUrl);
        bufferBuilder.addOffset(12, primaryImage);
        bufferBuilder.addOffset(13, bodyText);
        bufferBuilder.addOffset(14, message);
        bufferBuilder.addOffset(15, newStoryText2);
        bufferBuilder.addOffset(16, trackingString);
        bufferBuilder.addOffset(17, storyList);
        // Both doubles are read by the same key and slot pairs as copyModel2, with 0.0d passed as
        // the third argument.
        bufferBuilder.addDouble(18, getDouble(-115006108, 18), 0.0d);
        bufferBuilder.addDouble(19, getDouble(-1257729173, 19), 0.0d);
        // end() closes the table, and its result is the offset handed back to the caller.
        return bufferBuilder.end();
    }

    public final String getDisplayTitle() {
        // Returns the same value as getTitle, so both change together.
        return getTitle();
    }

    public final GQLTypeModelWTreeShape getThumbnailImage() {
        // Returns the primary image from slot 9, not the owner image from slot 12.
        return getPrimaryImage();
    }

    public final String getLabel() {
        // The label sits in slot 5; the key 3355 string is a separate field in slot 4.
        return getString(1949247774, 5);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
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
        return getString(33847702, 3);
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
        return "StoriesTopOfFeedTrayEquivalentFeedUnit";
    }

    public final String getTrackingString() {
        // Tracking string in slot 16, read the same way by copyModel2 and flatten.
        return getString(1270488759, 16);
    }

    public final GQLTypeModelWTreeShape getPrimaryImage() {
        // The primary image sits in slot 9, which is where flatten places it.
        return (GQLTypeModelWTreeShape) getTree(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 9);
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
        return getString(494463728, 6);
    }

    /** The tray's bucket connection; no file gives its key, so it reads a key of its own. */
    public final GQLTypeModelWTree getTrayConnection() {
        // String.hashCode depends only on the characters, so every call passes the same int in
        // both key positions.
        return (GQLTypeModelWTree) getTree2("tray_connection".hashCode(), GQLTypeModelWTree.class, 0, "tray_connection".hashCode());
    }
}
