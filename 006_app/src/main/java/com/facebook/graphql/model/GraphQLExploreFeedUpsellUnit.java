/*
 * Holds one feed unit's fields in a backing tree, and its getters read each field by a key and a
 * slot index. copyModel2 copies every field into a builder and writes them into a new tree, using
 * the keys the getters read with. flatten writes the same fields into a twelve-slot buffer table,
 * using the slots the getters read from. This makes both outputs answer the same getters. Extras
 * live outside the tree in modelExtras: getExtras creates them lazily, and copies get a clone.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.FeedUnitMarker;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.HasCoverMedia;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

/**
 * Most of the interfaces are served by the getters below rather than by fields of their own.
 */
public final class GraphQLExploreFeedUpsellUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Kept beside the tree, not in it, and null until getExtras or copyModel2 sets it.
     */
    public ModelExtras modelExtras = null;

    public GraphQLExploreFeedUpsellUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    // Copies every field into a builder, then writes them into a fresh tree.
    @Override
    public final BaseModelWithTree copyModel2() {
        // The model passes itself as the source only while its HybridData is valid; otherwise the
        // builder starts with no source. The type id -1160356204 must match the one getResult is
        // asked for below.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1160356204, ((HybridData) this).isValid() ? this : null);
        builder.setString(getId(), 1);
        builder.setString(getName(), 3);
        builder.setLong(getCreationTime(), 1);
        builder.setString(getDescription(), 4);
        // Fields with no named getter are read straight by key and slot, as here with key 3355 at
        // slot 4.
        builder.setString(getString2(3355, 4), 5);
        builder.setString(getDisplayStyle(), 7);
        builder.setString(getCategory(), 8);
        builder.setTree(getPhoto(), 4);
        builder.setString(getString2(457799218, 7), 9);
        builder.setString(getActionUrl(), 12);
        builder.setString(getString2(116079, 9), 14);
        // getExtras never returns null, so clone() always has an object to work on. The tree
        // writes below carry no extras, which is why they are attached to the result at the end.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree, the new tree builder is seeded from it. Without one, prepareForBuild
        // runs first and an empty builder for the ExploreFeedUpsellUnit type is made.
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("ExploreFeedUpsellUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("ExploreFeedUpsellUnit");
        }
        // Each write names the key its getter reads with, such as -433489160 like getId and
        // 571038893 like getCreationTime, so the new tree answers the same getters. The photo goes
        // through writeModel as a nested tree.
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeString(treeBuilder, 457799218);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeString(treeBuilder, 116079);
        // Asks for the same type id the builder was created with, so the result can be cast to
        // this class.
        GraphQLExploreFeedUpsellUnit result = (GraphQLExploreFeedUpsellUnit) treeBuilder.getResult(GraphQLExploreFeedUpsellUnit.class, -1160356204);
        result.modelExtras = (ModelExtras) builder.extras;
        return result;
    }

    /**
     * Returns the offset of a twelve-slot table where slot k holds what the getter with slot index
     * k reads. For example, getDescription reads slot 3 and is added at 3, getDisplayStyle reads
     * slot 11 and is added at 11, and slot 6 gets no entry.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string and the nested photo are written before startTable; once the table is open,
        // only their offsets are added.
        int idOffset = bufferBuilder.createString(getId());
        int nameOffset = bufferBuilder.createString(getName());
        int descriptionOffset = bufferBuilder.createString(getDescription());
        int idKeyOffset = bufferBuilder.createString(getString2(3355, 4));
        int categoryOffset = bufferBuilder.createString(getCategory());
        int slot7Offset = bufferBuilder.createString(getString2(457799218, 7));
        int actionUrlOffset = bufferBuilder.createString(getActionUrl());
        int urlOffset = bufferBuilder.createString(getString2(116079, 9));
        int photoOffset = OffsetWriter.writeModel(bufferBuilder, getPhoto());
        int displayStyleOffset = bufferBuilder.createString(getDisplayStyle());
        bufferBuilder.startTable(12);
        bufferBuilder.addReference(0, idOffset);
        bufferBuilder.addReference(1, nameOffset);
        // Passes 0 as the default value for the creation time.
        bufferBuilder.addLong(2, getCreationTime(), 0L);
        bufferBuilder.addReference(3, descriptionOffset);
        bufferBuilder.addReference(4, idKeyOffset);
        bufferBuilder.addReference(5, categoryOffset);
        bufferBuilder.addReference(7, slot7Offset);
        bufferBuilder.addReference(8, actionUrlOffset);
        bufferBuilder.addReference(9, urlOffset);
        bufferBuilder.addReference(10, photoOffset);
        bufferBuilder.addReference(11, displayStyleOffset);
        return bufferBuilder.endTable();
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 0);
    }

    public final String getName() {
        return getString2(-1840544998, 1);
    }

    /**
     * Feed-facing alias: the feed description is the plain description at slot 3.
     */
    public final String getFeedDescription() {
        return getDescription();
    }

    public final GQLTypeModelWithTree getFeedPhoto() {
        // Feed-facing alias: the feed photo is the photo tree at slot 10.
        return getPhoto();
    }

    public final long getCreationTime() {
        return getLong(571038893, 2);
    }

    public final String getSubtitle() {
        // Always null, because the unit stores no subtitle field.
        return null;
    }

    public final String getDescription() {
        return getString2(33847702, 3);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Derived by NegativeFeedbackHelper from this unit rather than read from a stored field.
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getDisplayStyle() {
        // Reads slot 11, the last slot the table written by flatten has.
        return getString2(1949247774, 11);
    }

    public final String getCategory() {
        return getString2(494463728, 5);
    }

    public final GQLTypeModelWithTree getPhoto() {
        // The photo is a nested tree read by key -1138217715 with type id -104850569 from slot 10.
        return (GQLTypeModelWithTree) getTree2(-1138217715, GQLTypeModelWithTree.class, -104850569, 10);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first use, so callers and copyModel2 get an object to work on; later calls
        // return the same instance.
        if (this.modelExtras == null) {
            this.modelExtras = new ModelExtras();
        }
        return this.modelExtras;
    }

    @Override
    public final Integer getRank() {
        // Computed by RankHelper from this unit rather than stored in a field.
        return RankHelper.getRank(this);
    }

    public final String getActionUrl() {
        return getString2(1270488759, 8);
    }

    public final void setCreationTime(long j) {
        // Stores the value under key 571038893, the same key getCreationTime reads with.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name copyModel2 gives its new tree builder.
        return "ExploreFeedUpsellUnit";
    }
}
