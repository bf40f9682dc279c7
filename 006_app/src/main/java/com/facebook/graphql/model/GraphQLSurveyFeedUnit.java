/*
 * Wraps a tree-backed sponsorable feed-unit model whose strings, child models, a boolean and a
 * fetch time are read on demand by key and slot index. copyModel2 stages every field in a builder
 * and writes them key by key into a new tree named SurveyFeedUnit. flatten writes the same fields
 * into a BufferBuilder table, using each getter's slot index as the table position. The private
 * sponsorship-info child, slot 8, feeds getSponsoredImpression as well as both copy paths. The
 * cachedTree extras are created lazily by getExtras, and copyModel2 clones them and hands the
 * result to the copy.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLSurveyFeedUnit extends BaseModelWithTree implements ActionLinkUnit, HideableUnit, FeedUnitMarker, Sponsorable, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    public ModelExtras cachedTree = null;

    public GraphQLSurveyFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Private, so sponsorship data leaves the class only through getSponsoredImpression, the copy
     * and the flattened table.
     */
    private final GQLTypeModelWithTree getSponsorshipInfo() {
        return (GQLTypeModelWithTree) super.getTree2(-132939024, GQLTypeModelWithTree.class, 341202575, (int) 8);
    }

    // Copies every field into a mutable builder and rebuilds a fresh tree-backed model from it.
    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShape0S0000000 builder =
                new GQLTypeModelMBuilderShape0S0000000(617725437,
                        ((HybridData) this).isValid() ? this : null);
        builder.setString(getObjectId(), 1);
        builder.setString(getSecondaryId(), 3);
        builder.setLong(getFetchTimeMs(), 1);
        builder.setString(getDescription(), 4);
        // The boolean at slot 18 has no named getter; flatten stores it last, at position 18, with
        // addBoolean.
        builder.setBoolean(getBoolean((int) 1495941578, (int) 18), 3);
        builder.setString(getString2(1949247774, (int) 4), 7);
        builder.setString(getActionUrl(), 8);
        builder.setString(getString2(457799218, (int) 7), 9);
        builder.setTypeModel(getSponsorshipInfo(), 8);
        builder.setModel(564370107, (GraphQLActor) getTree2(564370107, GraphQLActor.class, 482887193, (int) 9));
        builder.setModel(-988017729, getPageContext());
        // These three calls use the overload that takes the key first, and those keys match the
        // writeString calls below.
        builder.setString(267531395, getString2(267531395, (int) 11));
        builder.setString(-336779845, getString2(-336779845, (int) 12));
        builder.setModel(1934224201,
                (GQLTypeModelWithTree) getTree2(1934224201, GQLTypeModelWithTree.class, 341202575, (int) 13));
        builder.setModel(582095646,
                (GraphQLTextWithEntities) getTree2(582095646, GraphQLTextWithEntities.class, -618821372, (int) 14));
        builder.setString(1274032177, getString2(1274032177, (int) 15));
        builder.setTextWithEntities((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, (int) 16), 9);
        builder.setString(getTrackingCode(), 12);
        // getExtras builds this model's cache if it has none, so copying also leaves the
        // source holding a cache. The builder keeps what clone() returns.
        builder.extras = (ModelExtras) getExtras().clone();
        // Every set call must come before finishSetup, and finishSetup before mFromTree is read on
        // the next lines.
        builder.finishSetup();
        GraphQLServiceFactory genericFactory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the new builder starts from it; otherwise prepareForBuild runs and an
        // empty SurveyFeedUnit builder is created.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) genericFactory.newTreeBuilder("SurveyFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) genericFactory.newTreeBuilder("SurveyFeedUnit");
        }
        // Each write pulls the value staged under its key, so the keys here and in the setters
        // above must stay paired.
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeBoolean(treeBuilder, 1495941578);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, -132939024);
        builder.writeModel(treeBuilder, 564370107);
        builder.writeModel(treeBuilder, -988017729);
        builder.writeString(treeBuilder, 267531395);
        builder.writeString(treeBuilder, -336779845);
        builder.writeModel(treeBuilder, 1934224201);
        builder.writeModel(treeBuilder, 582095646);
        builder.writeString(treeBuilder, 1274032177);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeString(treeBuilder, 1270488759);

        // 617725437 is the same id given to the builder constructor.
        GraphQLSurveyFeedUnit copyModel2result = (GraphQLSurveyFeedUnit) treeBuilder.getResult(GraphQLSurveyFeedUnit.class, 617725437);

        // The copy's cachedTree, null by default, is set to whatever clone() returned above.
        copyModel2result.cachedTree = (ModelExtras) builder.extras;
        return copyModel2result;
    }

    public final GQLTypeModelWithTree getPageContext() {
        // The page context is read from slot 10 and written at table position 10 by flatten.
        return (GQLTypeModelWithTree) super.getTree2(-988017729, GQLTypeModelWithTree.class, -125949750, (int) 10);
    }

    // Writes all fields into the buffer as a 19-slot table and returns its offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string and child model is written before startObject opens the table, and only the
        // returned offsets are recorded inside it.
        int addString = bufferBuilder.addString(getObjectId());
        int addString2 = bufferBuilder.addString(getSecondaryId());
        int addString3 = bufferBuilder.addString(getDescription());
        int addString4 = bufferBuilder.addString(getString2(1949247774, (int) 4));
        int addString5 = bufferBuilder.addString(getActionUrl());
        int addString6 = bufferBuilder.addString(getString2(457799218, (int) 7));
        int write = OffsetWriter.write(bufferBuilder, getSponsorshipInfo());
        int write2 = OffsetWriter.write(bufferBuilder, (GraphQLActor) getTree2(564370107, GraphQLActor.class, 482887193, (int) 9));
        int write3 = OffsetWriter.write(bufferBuilder, getPageContext());
        int addString7 = bufferBuilder.addString(getString2(267531395, (int) 11));
        int addString8 = bufferBuilder.addString(getString2(-336779845, (int) 12));
        int write4 = OffsetWriter.write(bufferBuilder, (GQLTypeModelWithTree) getTree2(1934224201, GQLTypeModelWithTree.class, 341202575, (int) 13));
        int write5 = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities) getTree2(582095646, GraphQLTextWithEntities.class, -618821372, (int) 14));
        int addString9 = bufferBuilder.addString(getString2(1274032177, (int) 15));
        int write6 = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, (int) 16));
        int addString10 = bufferBuilder.addString(getTrackingCode());
        // Positions follow each getter's slot index: getObjectId reads slot 0 and lands at 0, and
        // getFetchTimeMs reads slot 2 and is stored inline with addLong.
        bufferBuilder.startObject(19);
        bufferBuilder.addOffset(0, addString);
        bufferBuilder.addOffset(1, addString2);
        bufferBuilder.addLong(2, getFetchTimeMs(), 0L);
        bufferBuilder.addOffset(3, addString3);
        bufferBuilder.addOffset(4, addString4);
        bufferBuilder.addOffset(5, addString5);
        bufferBuilder.addOffset(7, addString6);
        bufferBuilder.addOffset(8, write);
        bufferBuilder.addOffset(9, write2);
        bufferBuilder.addOffset(10, write3);
        bufferBuilder.addOffset(11, addString7);
        bufferBuilder.addOffset(12, addString8);
        bufferBuilder.addOffset(13, write4);
        bufferBuilder.addOffset(14, write5);
        bufferBuilder.addOffset(15, addString9);
        bufferBuilder.addOffset(16, write6);
        bufferBuilder.addOffset(17, addString10);
        // The boolean value goes straight into the table, so it needs no earlier write or offset.
        bufferBuilder.addBoolean(18, getBoolean((int) 1495941578, (int) 18));
        return bufferBuilder.endObject();
    }

    public final String getObjectId() {
        return getString2(-433489160, (int) 0);
    }

    public final String getSecondaryId() {
        return getString2(-1840544998, (int) 1);
    }

    public final String getTitleAlias() {
        // Returns the same slot-3 value as getDescription.
        return getDescription();
    }

    public final long getFetchTimeMs() {
        return getLong(571038893, (int) 2);
    }

    public final String getDescription() {
        return getString2(33847702, (int) 3);
    }

    public final String getActionUrl() {
        return getString2(494463728, (int) 5);
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.cachedTree == null) {
            // Created on the first call; later calls return the same instance until the field is
            // replaced.
            this.cachedTree = new ModelExtras();
        }
        return this.cachedTree;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Built from the slot-8 sponsorship child; SponsoredImpression.fromModel gets whatever
        // getTree2 returned for it.
        return SponsoredImpression.fromModel(getSponsorshipInfo());
    }

    public final Integer getSortOrder() {
        return RankHelper.getSortOrder(this);
    }

    public final String getTrackingCode() {
        return getString2(1270488759, (int) 17);
    }

    @Override
    public final boolean hasSponsoredImpression() {
        // Sponsorship is decided by ModelUtils from the whole unit, not from the sponsorship child
        // directly.
        return ModelUtils.isSponsored(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    @Override
    public final void setFetchTimeMs(long j) {
        // Stores under key 571038893, the key getFetchTimeMs reads and copyModel2 writes with
        // writeLong.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // The same name is passed to the factory when copyModel2 creates a tree builder.
        return "SurveyFeedUnit";
    }

}
