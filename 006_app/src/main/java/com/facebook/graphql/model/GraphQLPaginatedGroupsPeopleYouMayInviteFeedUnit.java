/*
 * Wraps a feed unit whose fields are read from an underlying tree, each by a numeric key, a model
 * class or type id where needed, and a slot. copyModel2 loads every field into a
 * GQLTypeModelMBuilderShapeCommon and then writes the fields into a TreeBuilder obtained from the
 * factory in GraphQLServiceHolder. flatten serializes the same fields into a sixteen-slot
 * BufferBuilder object. getSuggestions filters the model list from ModelListHelper against the
 * string list at key -1727433395. Extras are created lazily and handed to copies as clones.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ImpressionValidator;
import app.livingroom.ModelExtras;
import app.livingroom.ModelListHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.ScrollableItemListMarker;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLGroupsMemberSuggestionSource;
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

public final class GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, ScrollableItemListMarker, PrivacyOptionSource, TypedModel {
    /**
     * Starts null and is only filled by getExtras or by copyModel2 on a new copy, so read it
     * through getExtras, which never returns null.
     */
    public ModelExtras extras = null;

    public GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit(int i, int[] is) {
        super(i, is);
    }

    /**
     * Shared by getTitle, copyModel2 and flatten, so the title's key 110371416 and slot 7 live in
     * one place; the similar read under key -1200267499 uses slot 8 and is written out inline in
     * both callers.
     */
    private GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) getTree(110371416, GraphQLTextWithEntities.class, -618821372, 7);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // An invalid model is not handed to the builder as a source. The second argument of each
        // indexed setter below is a builder index, not this model's slot: getId reads slot 0 but
        // is stored at index 1. Indices repeat across setter kinds (1 for text and long, 9 for
        // text and body text), so an index only has meaning together with its setter.
        GQLTypeModelMBuilderShapeCommon modelBuilder = new GQLTypeModelMBuilderShapeCommon(1269874625, isValid() ? this : null);
        modelBuilder.setTextField(getId(), 1);
        modelBuilder.setTextField(getName(), 3);
        modelBuilder.setLongField(getTimestamp(), 1);
        modelBuilder.setTextField(getString(33847702, 3), 4);
        modelBuilder.setTextField(getString(3355, 4), 5);
        modelBuilder.setStoryList(getStringList(-1727433395, 12), 6);
        modelBuilder.setTextField(getString(457799218, 5), 9);
        modelBuilder.setModel(-1612548628, getUsersConnection());
        modelBuilder.setEnum(-332788042, getMemberSuggestionSource());
        // The suggestion set goes in through setAuxModel rather than the keyed setModel, but it is
        // written below under key -209020335, the same key getSuggestionSet reads.
        modelBuilder.setAuxModel(getSuggestionSet(), 10);
        modelBuilder.setModel(-2084701059, getPage());
        modelBuilder.setBodyText(getTitleText(), 9);
        modelBuilder.setBodyText((GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 8), 10);
        modelBuilder.setTextField(getDescription(), 12);
        modelBuilder.setTextField(getString(116079, 10), 14);
        // The copy receives a clone rather than this model's ModelExtras instance; calling
        // getExtras here also allocates extras on this model if it had none.
        modelBuilder.extras = (ModelExtras) getExtras().clone();
        modelBuilder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = modelBuilder.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            modelBuilder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnit");
        }
        // Each write pushes one field set above into the tree under the key the getters read, for
        // example -433489160 for getId. The fifteen writes match the fifteen setter calls, so a
        // field added to one list must be added to the other.
        modelBuilder.writeString(treeBuilder, -433489160);
        modelBuilder.writeString(treeBuilder, -1840544998);
        modelBuilder.writeLong(treeBuilder, 571038893);
        modelBuilder.writeString(treeBuilder, 33847702);
        modelBuilder.writeString(treeBuilder, 3355);
        modelBuilder.writeStringList(treeBuilder, -1727433395);
        modelBuilder.writeString(treeBuilder, 457799218);
        modelBuilder.writeModel(treeBuilder, -1612548628);
        modelBuilder.writeEnum(treeBuilder, -332788042);
        modelBuilder.writeModel(treeBuilder, -209020335);
        modelBuilder.writeModel(treeBuilder, -2084701059);
        modelBuilder.writeModel(treeBuilder, 110371416);
        modelBuilder.writeModel(treeBuilder, -1200267499);
        modelBuilder.writeString(treeBuilder, 1270488759);
        modelBuilder.writeString(treeBuilder, 116079);
        // The type id passed here is the same one the builder was created with.
        GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit graphQLPaginatedGroupsPeopleYouMayInviteFeedUnit = (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit) treeBuilder.getResult(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit.class, 1269874625);
        // Without this assignment the copy would start with null extras, and its getExtras would
        // later create empty ones.
        graphQLPaginatedGroupsPeopleYouMayInviteFeedUnit.extras = (ModelExtras) modelBuilder.extras;
        return graphQLPaginatedGroupsPeopleYouMayInviteFeedUnit;
    }

    public final GraphQLGroupsMemberSuggestionSource getMemberSuggestionSource() {
        // UNSET is passed as the fallback value for the enum read from slot 14.
        return (GraphQLGroupsMemberSuggestionSource) getEnum(-332788042, GraphQLGroupsMemberSuggestionSource.class, 14, GraphQLGroupsMemberSuggestionSource.UNSET);
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) getTree(-2084701059, GraphQLPage.class, 423427227, 15);
    }

    public final GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection getUsersConnection() {
        return (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection) getTree(-1612548628, GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection.class, -1910507502, 6);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSuggestionSet() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-209020335, GQLTypeModelWTreeShape1S0000000.class, 59994420, 13);
    }

    /**
     * Builds every string, string vector and child offset first, then opens a sixteen-slot object
     * and only adds the saved offsets, so keep new child data ahead of startObject. Each add uses
     * the slot number that the matching getter reads, for example getId slot 0 and getPage slot
     * 15, so the two must change together; no field is added at slot 11.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            i = bufferBuilder.addString(getId());
            int addString = bufferBuilder.addString(getName());
            int addString2 = bufferBuilder.addString(getString(33847702, 3));
            int addString3 = bufferBuilder.addString(getString(3355, 4));
            int addString4 = bufferBuilder.addString(getString(457799218, 5));
            int writeOffset = OffsetWriter.writeOffset(bufferBuilder, getUsersConnection());
            int writeOffset2 = OffsetWriter.writeOffset(bufferBuilder, getTitleText());
            int writeOffset3 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 8));
            int addString5 = bufferBuilder.addString(getDescription());
            int addString6 = bufferBuilder.addString(getString(116079, 10));
            int createStringVector = bufferBuilder.createStringVector(getStringList(-1727433395, 12));
            int writeOffset4 = OffsetWriter.writeOffset(bufferBuilder, getSuggestionSet());
            int addEnum = bufferBuilder.addEnum(getMemberSuggestionSource());
            int writeOffset5 = OffsetWriter.writeOffset(bufferBuilder, getPage());
            bufferBuilder.startObject(16);
            bufferBuilder.addOffset(0, i);
            bufferBuilder.addOffset(1, addString);
            // Scalars go straight into the object, so the timestamp needs no offset computed
            // above.
            bufferBuilder.addLong(2, getTimestamp(), 0L);
            bufferBuilder.addOffset(3, addString2);
            bufferBuilder.addOffset(4, addString3);
            bufferBuilder.addOffset(5, addString4);
            bufferBuilder.addOffset(6, writeOffset);
            bufferBuilder.addOffset(7, writeOffset2);
            bufferBuilder.addOffset(8, writeOffset3);
            bufferBuilder.addOffset(9, addString5);
            bufferBuilder.addOffset(10, addString6);
            bufferBuilder.addOffset(12, createStringVector);
            bufferBuilder.addOffset(13, writeOffset4);
            bufferBuilder.addOffset(14, addEnum);
            bufferBuilder.addOffset(15, writeOffset5);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getId() {
        return getString(-433489160, 0);
    }

    public final String getName() {
        return getString(-1840544998, 1);
    }

    public final GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    public final long getTimestamp() {
        return getLong(571038893, 2);
    }

    /**
     * Returns a new immutable list on each call. A null string list skips the id check, so every
     * valid entry with a user is kept. Example: with the list ["7"] and two valid entries whose
     * users have ids 7 and 8, only the entry for user 8 is returned.
     */
    public final List getSuggestions() {
        ImmutableList modelList = ModelListHelper.toModelList(this);
        com.google.common.collect.ImmutableList stringList = getStringList(-1727433395, 12);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = modelList.iterator();
        // Keep valid entries with a user whose id is not in the string list
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0100000 gQLTypeModelWTreeShape1S0100000 = (GQLTypeModelWTreeShape1S0100000) it.next();
            GraphQLUser user = gQLTypeModelWTreeShape1S0100000.getUser(0);
            if (ImpressionValidator.isValid(gQLTypeModelWTreeShape1S0100000) && user != null && (stringList == null || !stringList.contains(user.getUserId()))) {
                builder.add(gQLTypeModelWTreeShape1S0100000);
            }
        }
        return builder.build();
    }

    @Override
    public final ModelExtras getExtras() {
        // The first call allocates and stores an empty ModelExtras, and later calls return that
        // same instance.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final String getDescription() {
        return getString(1270488759, 9);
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
        return "PaginatedGroupsPeopleYouMayInviteFeedUnit";
    }
}
