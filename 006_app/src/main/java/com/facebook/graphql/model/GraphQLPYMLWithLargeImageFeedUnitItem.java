/*
 * Models one entry in the feed unit's item list: four images, a button, a page, texts, tracking
 * data and sponsorship data, each read from the backing tree by key and index. copyModel2 copies
 * each field into a builder, rebuilds a tree and gives the copy a clone of the lazily created
 * extras. flatten writes the fields into a BufferBuilder in slots that match the getters' indices.
 * The feed unit reads this class's string at index 6 and its tracking model to describe its
 * current item.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ItemInterface;
import app.livingroom.ItemMarker;
import app.livingroom.ItemSponsorInterface;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLPYMLWithLargeImageFeedUnitItem extends BaseModelWithTree implements ItemMarker, FeedUnitMarker, ItemSponsorInterface, ItemInterface, StoryUnit, PrivacyOptionSource, TypedModel {
    public ModelExtras extras = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderWithExtras;
        // The type tag must equal the one passed to getResult. The current model is the source
        // only when isValid() holds.
        gQLTypeModelMBuilderWithExtras = new GQLTypeModelMBuilderShapeCommon(-394378475, isValid() ? this : null);
        gQLTypeModelMBuilderWithExtras.setModel(771013294, getSquareImage());
        gQLTypeModelMBuilderWithExtras.setModel(856159432, getLargeImage());
        gQLTypeModelMBuilderWithExtras.setModel(-1946199679, getThumbnailImage());
        // Unlike the other three images, the primary image goes through setPrimaryImage. All four
        // are then written with writeModel, under the keys their getters read.
        gQLTypeModelMBuilderWithExtras.setPrimaryImage(getPrimaryImage(), 1);
        gQLTypeModelMBuilderWithExtras.setModel(200148032, getButtonModel());
        gQLTypeModelMBuilderWithExtras.setTextField(((BaseModelWithTree) this).getString(-702741571, 5), 2);
        gQLTypeModelMBuilderWithExtras.setTextField(((BaseModelWithTree) this).getString(33847702, 6), 4);
        gQLTypeModelMBuilderWithExtras.setBodyText(getBodyText(), 3);
        gQLTypeModelMBuilderWithExtras.setAuxModel(getTrackingModel(), 4);
        gQLTypeModelMBuilderWithExtras.setModel(-309425751, getPage());
        gQLTypeModelMBuilderWithExtras.setBodyText(getSubtitleText(), 7);
        gQLTypeModelMBuilderWithExtras.setAuxModel(getSponsorshipModel(), 8);
        gQLTypeModelMBuilderWithExtras.setTextField(getTrackingToken(), 12);
        // The copy receives a clone of the extras. getExtras creates them first if they are still
        // null.
        gQLTypeModelMBuilderWithExtras.extras = (ModelExtras) getExtras().clone();
        gQLTypeModelMBuilderWithExtras.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderWithExtras.mFromTree;
        TreeBuilder treeBuilder;
        // Start from the existing tree when there is one, otherwise from an empty tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PYMLWithLargeImageFeedUnitItem", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderWithExtras.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("PYMLWithLargeImageFeedUnitItem");
        }
        // The write keys match the getters' keys: -320095029 for the primary image, -1268977141
        // for the body text, -1138217715 for the tracking model, -823445795 for the subtitle and
        // -132939024 for sponsorship.
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 771013294);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 856159432);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -1946199679);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -320095029);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, 200148032);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, -702741571);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 33847702);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -1268977141);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -1138217715);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -309425751);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -823445795);
        gQLTypeModelMBuilderWithExtras.writeModel(treeBuilder, -132939024);
        gQLTypeModelMBuilderWithExtras.writeString(treeBuilder, 1270488759);
        GraphQLPYMLWithLargeImageFeedUnitItem result = (GraphQLPYMLWithLargeImageFeedUnitItem) treeBuilder.getResult(GraphQLPYMLWithLargeImageFeedUnitItem.class, -394378475);
        result.extras = (ModelExtras) gQLTypeModelMBuilderWithExtras.extras;
        return result;
    }

    public GraphQLPYMLWithLargeImageFeedUnitItem(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * The four image getters share type tag -1101815724 and differ only in key and index: square
     * 0, large 1, thumbnail 2, primary 3.
     */
    public final GraphQLImage getPrimaryImage() {
        return (GraphQLImage) getTree(-320095029, GraphQLImage.class, -1101815724, 3);
    }

    public final GraphQLImage getSquareImage() {
        return (GraphQLImage) getTree(771013294, GraphQLImage.class, -1101815724, 0);
    }

    public final GraphQLImage getLargeImage() {
        return (GraphQLImage) getTree(856159432, GraphQLImage.class, -1101815724, 1);
    }

    public final GraphQLImage getThumbnailImage() {
        return (GraphQLImage) getTree(-1946199679, GraphQLImage.class, -1101815724, 2);
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) getTree(-309425751, GraphQLPage.class, 423427227, 9);
    }

    public final GraphQLTextWithEntities getBodyText() {
        return (GraphQLTextWithEntities) getTree(-1268977141, GraphQLTextWithEntities.class, -618821372, 7);
    }

    public final GraphQLTextWithEntities getSubtitleText() {
        return (GraphQLTextWithEntities) getTree(-823445795, GraphQLTextWithEntities.class, -618821372, 10);
    }

    public final GQLTypeModelWTree getButtonModel() {
        return (GQLTypeModelWTree) (Object) getTree(200148032, GQLTypeModelWTree.class, -827838883, 4);
    }

    /**
     * The feed unit returns this model from getCurrentItemTrackingModel for its current item.
     */
    public final GQLTypeModelWTree getTrackingModel() {
        return (GQLTypeModelWTree) (Object) getTree(-1138217715, GQLTypeModelWTree.class, -104850569, 8);
    }

    // Writes the fields into the buffer and returns the offset of the written object
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int writeModel = OffsetWriter.writeModel(bufferBuilder, getSquareImage());
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, getLargeImage());
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, getThumbnailImage());
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, getPrimaryImage());
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, getButtonModel());
        int addString = bufferBuilder.addString(((BaseModelWithTree) this).getString(-702741571, 5));
        // This is the string at index 6 that the feed unit's getCurrentItemUrl reads.
        int addString2 = bufferBuilder.addString(((BaseModelWithTree) this).getString(33847702, 6));
        int writeModel6 = OffsetWriter.writeModel(bufferBuilder, getBodyText());
        int writeModel7 = OffsetWriter.writeModel(bufferBuilder, getTrackingModel());
        int writeModel8 = OffsetWriter.writeModel(bufferBuilder, getPage());
        int writeModel9 = OffsetWriter.writeModel(bufferBuilder, getSubtitleText());
        int writeModel10 = OffsetWriter.writeModel(bufferBuilder, getSponsorshipModel());
        int addString3 = bufferBuilder.addString(getTrackingToken());
        bufferBuilder.startObject(16);
        bufferBuilder.addOffset(0, writeModel);
        bufferBuilder.addOffset(1, writeModel2);
        bufferBuilder.addOffset(2, writeModel3);
        bufferBuilder.addOffset(3, writeModel4);
        bufferBuilder.addOffset(4, writeModel5);
        bufferBuilder.addOffset(5, addString);
        bufferBuilder.addOffset(6, addString2);
        bufferBuilder.addOffset(7, writeModel6);
        bufferBuilder.addOffset(8, writeModel7);
        bufferBuilder.addOffset(9, writeModel8);
        bufferBuilder.addOffset(10, writeModel9);
        bufferBuilder.addOffset(11, writeModel10);
        bufferBuilder.addOffset(12, addString3);
        return bufferBuilder.endObject();
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final GQLTypeModelWTree getSponsorshipModel() {
        // Uses the same key the feed unit uses for its sponsorship data, but reads it at index 11
        // instead of 18.
        return (GQLTypeModelWTree) (Object) getTree(-132939024, GQLTypeModelWTree.class, 341202575, 11);
    }

    /**
     * This impression comes from ModelUtils applied to the whole item. getSponsorImpression
     * instead builds one from the sponsorship model alone.
     */
    public final SponsoredImpression getImpression() {
        return ModelUtils.getSponsoredImpression(this);
    }

    public final String getTrackingToken() {
        return getString(1270488759, 12);
    }

    public final SponsoredImpression getSponsorImpression() {
        // The cast only selects the interface method, so this is the getSponsorshipModel override
        // above.
        return SponsoredImpression.fromModel(((ItemSponsorInterface) this).getSponsorshipModel());
    }

    @Override
    public final String getTypeName() {
        return "PYMLWithLargeImageFeedUnitItem";
    }
}
