/*
 * Models a tree-backed feed unit whose items are a list of GQLTypeModelWTreeShape1S0000000 at slot
 * 4, alongside an id, title, sort key, header text, body text and tracking code. copyModel2 copies
 * nine values into a common shape builder and replays them by key into a tree builder built on the
 * source tree when present, then gives the result the cloned extras. flatten writes the same nine
 * values into a nine-slot buffer object. getHeaderText returns the header text at slot 5, not the
 * body text at slot 7.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.FollowUnit;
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
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLPagesYouMayFollowFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, FollowUnit, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first creates it; copies receive the clone made in copyModel2.
     */
    public ModelExtras extras = null;

    /**
     * Private; getHeaderText is its public route.
     */
    private GraphQLTextWithEntities getHeaderTextWithEntities() {
        return (GraphQLTextWithEntities) getTree2(809861654, GraphQLTextWithEntities.class, -618821372, 5);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(768029075, isValid() ? this : null);
        builder.setTextField(getFeedUnitId(), 1);
        builder.setTextField(getFeedUnitTitle(), 3);
        builder.setLongField(getSortKey(), 1);
        builder.setTextField(getString2(33847702, 3), 4);
        // The list is handed over whole under its key, the same key writeModelList uses below.
        builder.setModelList(800016254, getItemModels());
        builder.setModel(809861654, getHeaderTextWithEntities());
        builder.setTextField(getString2(457799218, 6), 9);
        // The body text at slot 7 has no getter, so this getTree2 call is repeated in flatten.
        builder.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 7), 9);
        builder.setTextField(getTrackingCode(), 12);
        // Going through getExtras means clone never runs on null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (treeJNI != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayFollowFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // prepareForBuild is called only when no source tree exists.
            builder.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayFollowFeedUnit");
        }
        // Writes follow the setter order above key for key, so a new field needs both a setter and
        // a write.
        builder.writeString(newTreeBuilder, -433489160);
        builder.writeString(newTreeBuilder, -1840544998);
        builder.writeLong(newTreeBuilder, 571038893);
        builder.writeString(newTreeBuilder, 33847702);
        builder.writeModelList(newTreeBuilder, 800016254);
        builder.writeModel(newTreeBuilder, 809861654);
        builder.writeString(newTreeBuilder, 457799218);
        builder.writeModel(newTreeBuilder, 110371416);
        builder.writeString(newTreeBuilder, 1270488759);
        GraphQLPagesYouMayFollowFeedUnit result = (GraphQLPagesYouMayFollowFeedUnit) newTreeBuilder.getResult(GraphQLPagesYouMayFollowFeedUnit.class, 768029075);
        // Extras are set after getResult, reusing the builder's clone.
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    public final ImmutableList getItemModels() {
        // getItems returns this same list.
        return getTreeListByClass(800016254, GQLTypeModelWTreeShape1S0000000.class, 1515597918, 4);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            int writeString = bufferBuilder.writeString(getFeedUnitId());
            int writeString2 = bufferBuilder.writeString(getFeedUnitTitle());
            int writeString3 = bufferBuilder.writeString(getString2(33847702, 3));
            // List, models and strings are written before startObject; only their offsets are kept
            // for the slots below.
            int writeList = OffsetWriter.writeList(bufferBuilder, getItemModels());
            int writeModel = OffsetWriter.writeModel(bufferBuilder, getHeaderTextWithEntities());
            int writeString4 = bufferBuilder.writeString(getString2(457799218, 6));
            int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 7));
            int writeString5 = bufferBuilder.writeString(getTrackingCode());
            // Nine slots, all filled, each slot number equal to the getter's index argument, e.g.
            // the item list read at index 4 is added at 4.
            bufferBuilder.startObject(9);
            bufferBuilder.addOffset(0, writeString);
            bufferBuilder.addOffset(1, writeString2);
            // The sort key is stored inline with 0L passed as default.
            bufferBuilder.addLongField(2, getSortKey(), 0L);
            bufferBuilder.addOffset(3, writeString3);
            bufferBuilder.addOffset(4, writeList);
            bufferBuilder.addOffset(5, writeModel);
            bufferBuilder.addOffset(6, writeString4);
            bufferBuilder.addOffset(7, writeModel2);
            bufferBuilder.addOffset(8, writeString5);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getFeedUnitId() {
        return getString2(-433489160, 0);
    }

    public final String getFeedUnitTitle() {
        return getString2(-1840544998, 1);
    }

    public final GraphQLTextWithEntities getHeaderText() {
        return getHeaderTextWithEntities();
    }

    public final long getSortKey() {
        return getLong(571038893, 2);
    }

    @Override
    public final List getItems() {
        return getItemModels();
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means getExtras never returns null.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getTrackingCode() {
        return getString2(1270488759, 8);
    }

    public final int getCurrentIndex() {
        // Comes from CountHelper, not from a slot of this model.
        return CountHelper.getCurrentIndex(this);
    }

    public final void setSortKey(long j) {
        // Uses the key getSortKey passes to getLong; copyModel2 and flatten both take the sort key
        // through getSortKey.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name passed to newTreeBuilder in copyModel2.
        return "PagesYouMayFollowFeedUnit";
    }

    public GraphQLPagesYouMayFollowFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }
}
