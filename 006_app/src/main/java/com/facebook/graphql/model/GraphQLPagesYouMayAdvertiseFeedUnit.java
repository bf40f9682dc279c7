/*
 * Models a tree-backed feed unit with a category enum, an item list, header and footer models, a
 * privacy scope, an unnamed int and several strings, each read by key and slot index. copyModel2
 * copies sixteen values into a common shape builder, then replays them by key into a tree builder
 * that reuses the source tree when present, and passes the cloned extras to the result. flatten
 * writes the same sixteen values into an eighteen-slot buffer object. The item list at slot 6
 * serves getItems, getItemModels and getCurrentItemText alike, with the current position supplied
 * by CountHelper.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLPYMACategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLPagesYouMayAdvertiseFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, EgoUnit, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first creates it; copies receive the clone made in copyModel2.
     */
    public ModelExtras extras = null;

    /**
     * Body text lives at slot 13; getHeaderText is its public route.
     */
    private GraphQLTextWithEntities getBodyTextWithEntities() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 13);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1051489752, isValid() ? this : null);
        builder.setTextField(getFeedUnitId(), 1);
        builder.setEnum(50511102, getCategory());
        builder.setTextField(getFeedUnitTitle(), 3);
        builder.setLongField(getSortKey(), 1);
        // The int under key -1687906619 has no named getter; it is read the same way here and in
        // flatten, both at index 17.
        builder.setInt(-1687906619, getInt(-1687906619, 17));
        builder.setTextField(getSecondaryText(), 4);
        builder.setStoryList(getItemModels(), 5);
        builder.setTextField(getString2(1949247774, 7), 7);
        builder.setTextField(getSubtitle(), 8);
        // The model at slot 10 has no getter either, so the same cast expression is repeated in
        // flatten.
        builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 10), 4);
        builder.setModel(1772131780, getHeaderModel());
        builder.setModel(1819722422, getFooterModel());
        builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 11));
        builder.setTextField(getString2(457799218, 12), 9);
        builder.setBodyText(getBodyTextWithEntities(), 9);
        builder.setTextField(getTrackingCode(), 12);
        // Going through getExtras means clone never runs on null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (treeJNI != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // prepareForBuild is called only when no source tree exists.
            builder.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnit");
        }
        // Writes follow the setter order above key for key, so a new field needs both a setter and
        // a write.
        builder.writeString(newTreeBuilder, -433489160);
        builder.writeEnum(newTreeBuilder, 50511102);
        builder.writeString(newTreeBuilder, -1840544998);
        builder.writeLong(newTreeBuilder, 571038893);
        builder.writeInt(newTreeBuilder, -1687906619);
        builder.writeString(newTreeBuilder, 33847702);
        builder.writeModelList(newTreeBuilder, 100526016);
        builder.writeString(newTreeBuilder, 1949247774);
        builder.writeString(newTreeBuilder, 494463728);
        builder.writeModel(newTreeBuilder, -1138217715);
        builder.writeModel(newTreeBuilder, 1772131780);
        builder.writeModel(newTreeBuilder, 1819722422);
        builder.writeModel(newTreeBuilder, 1971977949);
        builder.writeString(newTreeBuilder, 457799218);
        builder.writeModel(newTreeBuilder, 110371416);
        builder.writeString(newTreeBuilder, 1270488759);
        // getResult gets the same type number the builder was created with.
        GraphQLPagesYouMayAdvertiseFeedUnit result = (GraphQLPagesYouMayAdvertiseFeedUnit) newTreeBuilder.getResult(GraphQLPagesYouMayAdvertiseFeedUnit.class, 1051489752);
        // Extras are set after getResult, reusing the builder's clone.
        result.extras = (ModelExtras) builder.extras;
        return result;
    }

    public final GraphQLPYMACategory getCategory() {
        return (GraphQLPYMACategory) getEnum(50511102, GraphQLPYMACategory.class, 2, GraphQLPYMACategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHeaderModel() {
        // Header and footer share class and third argument, differing only in key and slot, 15
        // versus 16.
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1772131780, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 15);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFooterModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1819722422, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 16);
    }

    public final ImmutableList getItemModels() {
        // Items are read as GQLTypeModelWTreeShape2S0000000 at slot 6; getCurrentItemText casts to
        // that same class.
        return getTreeListByClass(100526016, GQLTypeModelWTreeShape2S0000000.class, -183733456, 6);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int writeString = bufferBuilder.writeString(getFeedUnitId());
        int writeEnum = bufferBuilder.writeEnum(getCategory());
        int writeString2 = bufferBuilder.writeString(getFeedUnitTitle());
        int writeString3 = bufferBuilder.writeString(getSecondaryText());
        // The list offset comes from OffsetWriter.writeList; header and footer are written last,
        // yet still before startObject, since only offsets are added inside the object.
        int writeList = OffsetWriter.writeList(bufferBuilder, getItemModels());
        int writeString4 = bufferBuilder.writeString(getString2(1949247774, 7));
        int writeString5 = bufferBuilder.writeString(getSubtitle());
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 10));
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 11));
        int writeString6 = bufferBuilder.writeString(getString2(457799218, 12));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, getBodyTextWithEntities());
        int writeString7 = bufferBuilder.writeString(getTrackingCode());
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, getHeaderModel());
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, getFooterModel());
        // Eighteen slots are declared; 0 and 9 stay empty, and the sixteen values use 1 to 8 and
        // 10 to 17, each equal to its getter's index argument.
        bufferBuilder.startObject(18);
        bufferBuilder.addOffset(1, writeString);
        bufferBuilder.addOffset(2, writeEnum);
        bufferBuilder.addOffset(3, writeString2);
        // The sort key is stored inline with 0L passed as default.
        bufferBuilder.addLongField(4, getSortKey(), 0L);
        bufferBuilder.addOffset(5, writeString3);
        bufferBuilder.addOffset(6, writeList);
        bufferBuilder.addOffset(7, writeString4);
        bufferBuilder.addOffset(8, writeString5);
        bufferBuilder.addOffset(10, writeModel);
        bufferBuilder.addOffset(11, writeModel2);
        bufferBuilder.addOffset(12, writeString6);
        bufferBuilder.addOffset(13, writeModel3);
        bufferBuilder.addOffset(14, writeString7);
        bufferBuilder.addOffset(15, writeModel4);
        bufferBuilder.addOffset(16, writeModel5);
        // The int goes inline at slot 17 with default 0, the same index its getInt call reads.
        bufferBuilder.addIntField(17, getInt(-1687906619, 17), 0);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getFeedUnitId() {
        return getString2(-433489160, 1);
    }

    public final String getFeedUnitTitle() {
        return getString2(-1840544998, 3);
    }

    @Override
    public final List getItems() {
        return getItemModels();
    }

    public final String getCurrentItemText() {
        ImmutableList itemModels = getItemModels();
        int currentIndex = getCurrentIndex();
        // An index past the end returns null instead of throwing; with three items, index 2 gives
        // the third item's getStringAt(2) and index 3 gives null.
        if (currentIndex < itemModels.size()) {
            return ((GQLTypeModelWTreeShape2S0000000) itemModels.get(currentIndex)).getStringAt(2);
        }
        return null;
    }

    public final GraphQLTextWithEntities getHeaderText() {
        // Header text here is the body text at slot 13.
        return getBodyTextWithEntities();
    }

    public final long getSortKey() {
        return getLong(571038893, 4);
    }

    public final String getSecondaryText() {
        return getString2(33847702, 5);
    }

    public final String getSubtitle() {
        return getString2(494463728, 8);
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means getExtras never returns null.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final Integer getPosition() {
        return RankHelper.rankOf(this);
    }

    public final String getTrackingCode() {
        return getString2(1270488759, 14);
    }

    public final int getCurrentIndex() {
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
        return "PagesYouMayAdvertiseFeedUnit";
    }

    public GraphQLPagesYouMayAdvertiseFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }
}
