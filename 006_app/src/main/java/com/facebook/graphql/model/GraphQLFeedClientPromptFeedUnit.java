/*
 * Holds one feed unit's fields in a backing tree, read by key and slot index. copyModel2 copies
 * them into a builder that builds the new model. flatten writes the same fields into a
 * thirteen-slot buffer table whose slot numbers match the getters' slot indices. Many interface
 * methods at the end are aliases: the feed unit id is the name, both hideable tokens are the
 * description, cover media is the photo and fetch time is the creation time. Story visibility is
 * the category, and the last negative feedback action type is the display style. Extras sit
 * outside the tree in modelExtras, created lazily by getExtras and cloned onto copies.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.HasCoverMedia;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.jni.HybridData;

public final class GraphQLFeedClientPromptFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, HasCoverMedia, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    public ModelExtras modelExtras = null;

    public GraphQLFeedClientPromptFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    // Copies every field into a builder and lets the builder produce the new model.
    @Override
    public final BaseModelWithTree copyModel2() {
        // The model passes itself as the source only while its HybridData is valid; otherwise the
        // builder gets null. The type id is -99350233.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-99350233, ((HybridData) this).isValid() ? this : null);
        builder.setString(getId(), 1);
        builder.setString(getName(), 3);
        // The int at slot 2 and the string at slot 3 have no named getters, so they are read
        // directly by key and slot.
        builder.setInt(getInt(-1037574027, 2), 1);
        builder.setSecondaryString(getString2(-675875820, 3), 6);
        builder.setLong(getCreationTime(), 1);
        builder.setString(getDescription(), 4);
        builder.setString(getString2(3355, 6), 5);
        builder.setString(getDisplayStyle(), 7);
        builder.setString(getCategory(), 8);
        builder.setTree(getPhoto(), 4);
        builder.setString(getString2(457799218, 11), 9);
        builder.setString(getString2(116079, 12), 14);
        // Extras travel on the builder because the field setters above do not include them.
        // getExtras creates them if absent, so clone() is never called on null.
        builder.extras = (ModelExtras) getExtras().clone();
        // sealFields closes the field setup before build produces the copy. Unlike
        // GraphQLExploreFeedUpsellUnit.copyModel2, no tree builder is made here.
        builder.sealFields();
        return builder.build();
    }

    /**
     * Returns the offset of a thirteen-slot table. For example, getCreationTime reads slot 4 and
     * is added at 4, getPhoto reads slot 10 and is added at 10, and slot 9 gets no entry.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // All strings and the photo are written before startTable; only their offsets are added
        // once the table is open.
        int idOffset = bufferBuilder.createString(getId());
        int nameOffset = bufferBuilder.createString(getName());
        int slot3Offset = bufferBuilder.createString(getString2(-675875820, 3));
        int descriptionOffset = bufferBuilder.createString(getDescription());
        int idKeyOffset = bufferBuilder.createString(getString2(3355, 6));
        int displayStyleOffset = bufferBuilder.createString(getDisplayStyle());
        int categoryOffset = bufferBuilder.createString(getCategory());
        int photoOffset = OffsetWriter.writeModel(bufferBuilder, getPhoto());
        int slot11Offset = bufferBuilder.createString(getString2(457799218, 11));
        int urlOffset = bufferBuilder.createString(getString2(116079, 12));
        bufferBuilder.startTable(13);
        bufferBuilder.addReference(0, idOffset);
        bufferBuilder.addReference(1, nameOffset);
        // The int at slot 2 and the creation time at slot 4 both pass 0 as their default.
        bufferBuilder.addInt(2, getInt(-1037574027, 2), 0);
        bufferBuilder.addReference(3, slot3Offset);
        bufferBuilder.addLong(4, getCreationTime(), 0L);
        bufferBuilder.addReference(5, descriptionOffset);
        bufferBuilder.addReference(6, idKeyOffset);
        bufferBuilder.addReference(7, displayStyleOffset);
        bufferBuilder.addReference(8, categoryOffset);
        bufferBuilder.addReference(10, photoOffset);
        bufferBuilder.addReference(11, slot11Offset);
        bufferBuilder.addReference(12, urlOffset);
        return bufferBuilder.endTable();
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 0);
    }

    public final String getName() {
        return getString2(-1840544998, 1);
    }

    public final String getFeedDescription() {
        return getDescription();
    }

    public final GQLTypeModelWithTree getFeedPhoto() {
        return getPhoto();
    }

    public final long getCreationTime() {
        return getLong(571038893, 4);
    }

    public final String getSubtitle() {
        // Always null, because no subtitle field is stored.
        return null;
    }

    public final String getDescription() {
        return getString2(33847702, 5);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Derived by NegativeFeedbackHelper from this unit rather than from a stored field.
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getDisplayStyle() {
        return getString2(1949247774, 7);
    }

    public final String getCategory() {
        return getString2(494463728, 8);
    }

    public final GQLTypeModelWithTree getPhoto() {
        // A nested tree read by key -1138217715 with type id -104850569 from slot 10.
        return (GQLTypeModelWithTree) getTree2(-1138217715, GQLTypeModelWithTree.class, -104850569, 10);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first use, so copyModel2 can clone it; later calls return the same instance.
        if (this.modelExtras == null) {
            this.modelExtras = new ModelExtras();
        }
        return this.modelExtras;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final void setCreationTime(long j) {
        // Stores the value under key 571038893, the key getCreationTime reads with.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getFeedUnitId() {
        // The feed unit id is the name field at slot 1, not the value getId returns.
        return getName();
    }

    @Override
    public final String getHideableToken() {
        // Both hideable tokens resolve to the description at slot 5, since getFeedDescription
        // returns getDescription.
        return getDescription();
    }

    @Override
    public final String getHideableTokenAlias() {
        return getFeedDescription();
    }

    @Override
    public final GQLTypeModelWithTree getCoverMedia() {
        // Resolves through getFeedPhoto to getPhoto at slot 10.
        return getFeedPhoto();
    }

    @Override
    public final long getFetchTimeMsAlias() {
        return getCreationTime();
    }

    @Override
    public final void setFetchTimeMs(long fetchTimeMs) {
        // Writes through setCreationTime under key 571038893, the key getCreationTime reads with;
        // getFetchTimeMsAlias also reads through getCreationTime.
        setCreationTime(fetchTimeMs);
    }

    @Override
    public final String getLocalStoryVisibility() {
        // Served from the category field at slot 8.
        return getCategory();
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        // Served from the display style field at slot 7.
        return getDisplayStyle();
    }

    @Override
    public final String getTypeName() {
        return "FeedClientPromptFeedUnit";
    }
}
