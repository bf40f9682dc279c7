/*
 * A tree-backed feed unit. Each getter reads one field by an integer key and a slot number.
 * flatten writes the same fields into a BufferBuilder: it first creates every string, list and
 * nested-model offset, then opens a 17-slot object and places each offset or scalar at the slot
 * its getter reads. copyModel2 makes a copy by loading the fields into the common builder and
 * building a new unit from it.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The feed unit that suggests groups to join. Its fields are read by the keys that
 * GQLTypeModelMBuilderShapeCommon.buildGroupsYouShouldJoinFeedUnit writes, at the slots flatten
 * writes them to.
 */
public final class GraphQLGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements FeedUnit, HideableUnit, TypedModel, GroupsYouShouldJoinFeedUnit {
    /**
     * Created only by getExtras. flatten never writes it.
     */
    public ModelExtras extras;

    public GraphQLGroupsYouShouldJoinFeedUnit(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLGroupsYouShouldJoinFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * The copy is made through GQLTypeModelMBuilderShapeCommon, so its from and build methods
     * decide which fields the copy carries.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        return GQLTypeModelMBuilderShapeCommon.fromGroupsYouShouldJoinFeedUnit(this).buildGroupsYouShouldJoinFeedUnit();
    }

    @Override
    public final String getTypeName() {
        return "GroupsYouShouldJoinFeedUnit";
    }

    /**
     * Creates the extras on the first call and returns that same object on every later call.
     */
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    /**
     * A getter's slot number must match the slot flatten writes that field to. This field is at
     * slot 0, and the secondary id below is at slot 1.
     */
    public final String getStableId() {
        return getString2(CACHE_ID_KEY, 0);
    }

    public final String getSecondaryId() {
        return getString2(DEBUG_INFO_KEY, 1);
    }

    /**
     * Slot 2. flatten writes it as a long scalar, with 0L passed as the default.
     */
    public final long getTimestamp() {
        return getLong(571038893, 2);
    }

    /**
     * The nested models occupy slots 4 to 7, 12, 14 and 15. flatten writes each one with
     * OffsetWriter, which returns the offset of the flattened child.
     */
    public final GQLTypeModelWTreeShape1S0000000 getHeaderModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1874748767, GQLTypeModelWTreeShape1S0000000.class, 0, 4);
    }

    public final ImmutableList getAttachmentList() {
        return getTreeListByClass(1031808631, GQLTypeModelWTreeShape1S0000000.class, 0, 5);
    }

    public final GQLTypeModelWTreeShape1S0000000 getCoverModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1264515598, GQLTypeModelWTreeShape1S0000000.class, 0, 6);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPageModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1041654031, GQLTypeModelWTreeShape1S0000000.class, 0, 7);
    }

    /**
     * Slots 8, 9 and 11 hold strings that are also exposed through NegativeFeedbackActionsUnit.
     * Here they are read from this unit's own slots.
     */
    public final String getLocalCacheKey() {
        return getString2(HIDEABLE_TOKEN_KEY, 8);
    }

    public final String getLocalLastNegativeFeedbackActionType() {
        return getString2(1949247774, 9);
    }

    public final String getLocalStoryVisibility() {
        return getString2(494463728, 11);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSponsoredInfo() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 12);
    }

    public final GraphQLTextWithEntities getActionText() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 14);
    }

    public final GQLTypeModelWTreeShape1S0000000 getImageModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1773696512, GQLTypeModelWTreeShape1S0000000.class, 0, 15);
    }

    public final String getDescription() {
        return getString2(TRACKING_KEY, 16);
    }

    /**
     * Every variable-length value is written into the buffer first, so that its offset exists
     * before startObject opens this object. Only offsets and scalars are added between startObject
     * and endObject.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int stableIdOffset = bufferBuilder.createString(getStableId());
        int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
        int headerOffset = OffsetWriter.flattenModel(bufferBuilder, getHeaderModel());
        int attachmentsOffset = OffsetWriter.writeModelList(bufferBuilder, getAttachmentList());
        int coverOffset = OffsetWriter.flattenModel(bufferBuilder, getCoverModel());
        int pageOffset = OffsetWriter.flattenModel(bufferBuilder, getPageModel());
        int cacheKeyOffset = bufferBuilder.createString(getLocalCacheKey());
        int negativeFeedbackOffset = bufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
        // The string list at slot 10 has no getter of its own. It is read and written here
        // directly.
        int stringListOffset = bufferBuilder.A0D(getStringList2(-1727433395, 10));
        int visibilityOffset = bufferBuilder.createString(getLocalStoryVisibility());
        int sponsoredOffset = OffsetWriter.flattenModel(bufferBuilder, getSponsoredInfo());
        // The string at slot 13 has no getter of its own. It is read and written here directly.
        int field13Offset = bufferBuilder.createString(getString2(457799218, 13));
        int actionTextOffset = OffsetWriter.flattenModel(bufferBuilder, getActionText());
        int imageOffset = OffsetWriter.flattenModel(bufferBuilder, getImageModel());
        int descriptionOffset = bufferBuilder.createString(getDescription());
        // 17 is the slot count, covering slots 0 to 16. Adding a field means raising this count
        // and adding a matching addOffset and getter slot.
        bufferBuilder.startObject(17);
        bufferBuilder.addOffset(0, stableIdOffset);
        bufferBuilder.addOffset(1, secondaryIdOffset);
        // The timestamp and the int at slot 3 are written inline as scalars, not as offsets. Each
        // is passed with a default of 0.
        bufferBuilder.A0N(2, getTimestamp(), 0L);
        bufferBuilder.A0M(3, getInt(-1687906619, 3), 0);
        bufferBuilder.addOffset(4, headerOffset);
        bufferBuilder.addOffset(5, attachmentsOffset);
        bufferBuilder.addOffset(6, coverOffset);
        bufferBuilder.addOffset(7, pageOffset);
        bufferBuilder.addOffset(8, cacheKeyOffset);
        bufferBuilder.addOffset(9, negativeFeedbackOffset);
        bufferBuilder.addOffset(10, stringListOffset);
        bufferBuilder.addOffset(11, visibilityOffset);
        bufferBuilder.addOffset(12, sponsoredOffset);
        bufferBuilder.addOffset(13, field13Offset);
        bufferBuilder.addOffset(14, actionTextOffset);
        bufferBuilder.addOffset(15, imageOffset);
        bufferBuilder.addOffset(16, descriptionOffset);
        // Returns the offset of the finished object. A parent's flatten places that offset in one
        // of its own slots, just as this method places headerOffset.
        return bufferBuilder.endObject();
    }

    /**
     * The rank is computed by RankHelper from this unit.
     */
    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }
}
