/*
 * Wraps a feed unit whose suggestions come from a nested suggestion set, with every field read
 * from the underlying tree by key and slot. copyModel2 loads the fields into a model builder and
 * writes them into a new tree built through the shared factory. flatten writes the same fields
 * into a thirteen-slot BufferBuilder object. getSuggestions delegates to getFilteredSuggestions,
 * which drops entries whose nested id appears in the string list at key -1727433395. Extras are
 * created lazily and cloned into copies.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.EmptyImmutableList;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ImpressionValidator;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GraphQLPaginatedGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, GroupsYouShouldJoinFeedUnit, PrivacyOptionSource, TypedModel {
    /**
     * Null until getExtras or copyModel2 sets it; use getExtras to get a value that is never null.
     */
    public ModelExtras extras = null;

    public GraphQLPaginatedGroupsYouShouldJoinFeedUnit(int i, int[] is) {
        super(i, is);
    }

    /**
     * Public here and shared by getTitle, copyModel2 and flatten; it reads slot 8, while the
     * inlined read under key -1200267499 uses slot 9.
     */
    public final GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 8);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Setters mix keyed calls (setModel and setInt, whose keys are written again below) with
        // indexed calls whose numbers are builder-side: getId reads slot 2 but is set at index 1.
        GQLTypeModelMBuilderShapeCommon modelBuilder = new GQLTypeModelMBuilderShapeCommon(-792303554, isValid() ? this : null);
        modelBuilder.setModel(1197438514, getSuggestionSet());
        modelBuilder.setTextField(getId(), 1);
        modelBuilder.setTextField(getName(), 3);
        modelBuilder.setLongField(getTimestamp(), 1);
        // The int is both set and later written under key -1687906619, and it is read from slot 5.
        modelBuilder.setInt(-1687906619, getInt(-1687906619, 5));
        modelBuilder.setTextField(getString(3355, 6), 5);
        modelBuilder.setStoryList(getStringList(-1727433395, 12), 6);
        modelBuilder.setTextField(getString(457799218, 7), 9);
        modelBuilder.setBodyText(getTitleText(), 9);
        modelBuilder.setBodyText((GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 9), 10);
        modelBuilder.setTextField(getDescription(), 12);
        modelBuilder.setTextField(getString(116079, 11), 14);
        // The copy gets a clone, not this model's instance, and getExtras allocates extras on this
        // model first if none exist.
        modelBuilder.extras = (ModelExtras) getExtras().clone();
        modelBuilder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = modelBuilder.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            modelBuilder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnit");
        }
        // These twelve writes match the twelve setter calls above, each under the key its getter
        // reads; the suggestion set goes first under 1197438514.
        modelBuilder.writeModel(treeBuilder, 1197438514);
        modelBuilder.writeString(treeBuilder, -433489160);
        modelBuilder.writeString(treeBuilder, -1840544998);
        modelBuilder.writeLong(treeBuilder, 571038893);
        modelBuilder.writeInt(treeBuilder, -1687906619);
        modelBuilder.writeString(treeBuilder, 3355);
        modelBuilder.writeStringList(treeBuilder, -1727433395);
        modelBuilder.writeString(treeBuilder, 457799218);
        modelBuilder.writeModel(treeBuilder, 110371416);
        modelBuilder.writeModel(treeBuilder, -1200267499);
        modelBuilder.writeString(treeBuilder, 1270488759);
        modelBuilder.writeString(treeBuilder, 116079);
        GraphQLPaginatedGroupsYouShouldJoinFeedUnit graphQLPaginatedGroupsYouShouldJoinFeedUnit = (GraphQLPaginatedGroupsYouShouldJoinFeedUnit) treeBuilder.getResult(GraphQLPaginatedGroupsYouShouldJoinFeedUnit.class, -792303554);
        // Without this assignment the copy would lazily create empty extras instead of carrying
        // the clone.
        graphQLPaginatedGroupsYouShouldJoinFeedUnit.extras = (ModelExtras) modelBuilder.extras;
        return graphQLPaginatedGroupsYouShouldJoinFeedUnit;
    }

    public final GQLTypeModelWTreeShape1S0000000 getSuggestionSet() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1197438514, GQLTypeModelWTreeShape1S0000000.class, -594531246, 1);
    }

    /**
     * A missing suggestion set gives EmptyImmutableList.EMPTY, so the result is then an empty
     * list, not null. A null string list keeps every valid entry that has a nested model. Example:
     * with the list ["g1"] and two valid entries whose nested strings at 398 are g1 and g2, only
     * the g2 entry is returned.
     */
    public final com.google.common.collect.ImmutableList getFilteredSuggestions() {
        com.google.common.collect.ImmutableList stringList = getStringList(-1727433395, 12);
        GQLTypeModelWTreeShape1S0000000 suggestionSet = getSuggestionSet();
        ImmutableList graphQLModelList = suggestionSet != null ? suggestionSet.getModelList(102) : EmptyImmutableList.EMPTY;
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = graphQLModelList.iterator();
        // Keep valid entries whose nested model id is not in the string list
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0100000 gQLTypeModelWTreeShape1S0100000 = (GQLTypeModelWTreeShape1S0100000) it.next();
            GQLTypeModelWTreeShape1S0000000 childModel = gQLTypeModelWTreeShape1S0100000.getNestedModel(5);
            if (ImpressionValidator.isValid(gQLTypeModelWTreeShape1S0100000) && childModel != null && (stringList == null || !stringList.contains(childModel.getStringValue(398)))) {
                builder.add(gQLTypeModelWTreeShape1S0100000);
            }
        }
        return builder.build();
    }

    /**
     * Child offsets and strings are created before startObject(13), and only offsets and scalars
     * are added inside. Slots 1 to 12 match the getters' read slots, from the suggestion set at 1
     * and the id at 2 through the string list at 12; slot 0 gets no field. The timestamp and the
     * int are added inline.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int writeOffset = OffsetWriter.writeOffset(bufferBuilder, getSuggestionSet());
        int addString = bufferBuilder.addString(getId());
        int addString2 = bufferBuilder.addString(getName());
        int addString3 = bufferBuilder.addString(getString(3355, 6));
        int addString4 = bufferBuilder.addString(getString(457799218, 7));
        int writeOffset2 = OffsetWriter.writeOffset(bufferBuilder, getTitleText());
        int writeOffset3 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 9));
        int addString5 = bufferBuilder.addString(getDescription());
        int addString6 = bufferBuilder.addString(getString(116079, 11));
        int createStringVector = bufferBuilder.createStringVector(getStringList(-1727433395, 12));
        bufferBuilder.startObject(13);
        bufferBuilder.addOffset(1, writeOffset);
        bufferBuilder.addOffset(2, addString);
        bufferBuilder.addOffset(3, addString2);
        bufferBuilder.addLong(4, getTimestamp(), 0L);
        bufferBuilder.addInt(5, getInt(-1687906619, 5), 0);
        bufferBuilder.addOffset(6, addString3);
        bufferBuilder.addOffset(7, addString4);
        bufferBuilder.addOffset(8, writeOffset2);
        bufferBuilder.addOffset(9, writeOffset3);
        bufferBuilder.addOffset(10, addString5);
        bufferBuilder.addOffset(11, addString6);
        bufferBuilder.addOffset(12, createStringVector);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getId() {
        return getString(-433489160, 2);
    }

    public final String getName() {
        return getString(-1840544998, 3);
    }

    public final GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    public final long getTimestamp() {
        return getLong(571038893, 4);
    }

    /**
     * Builds a fresh filtered list from the suggestion set on each call through
     * getFilteredSuggestions.
     */
    public final List getSuggestions() {
        return getFilteredSuggestions();
    }

    @Override
    public final ModelExtras getExtras() {
        // The first call stores an empty ModelExtras, and later calls return that same instance.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getDescription() {
        return getString(1270488759, 10);
    }

    @Override
    public final int getSponsoredLevel() {
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final void setTimestamp(long j) {
        // Stores the value under key 571038893, the key getTimestamp reads and copyModel2 writes.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "PaginatedGroupsYouShouldJoinFeedUnit";
    }
}
