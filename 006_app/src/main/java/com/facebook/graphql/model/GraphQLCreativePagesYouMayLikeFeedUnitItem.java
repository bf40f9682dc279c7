/*
 * Models one recommended item in the feed unit above: an image, a page, title and subtitle text,
 * item data, sponsored data, three plain strings and a tracking string, each read from the tree by
 * field key and slot. copyModel2 and flatten follow the same pattern as the parent unit.
 * copyModel2 sets each field on a mutable builder, replays it into a tree builder and reattaches
 * cloned extras. flatten writes a 10-slot buffer table. The static helpers take any FeedUnitMarker
 * and branch by instanceof across this class and four other recommendation item types, returning
 * the requested field or null when a type has none.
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
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLCreativePagesYouMayLikeFeedUnitItem extends BaseModelWithTree implements ItemMarker, FeedUnitMarker, ItemSponsorInterface, ItemInterface, StoryUnit, PrivacyOptionSource, TypedModel {
    public ModelExtras extras;

    @Override
    public final BaseModelWithTree copyModel2() {
        // The type tag 1173851888 is the same tag the parent unit's getItems uses to read its list
        // elements, so copies built here are valid entries for that list.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(1173851888, isValid() ? this : null);
        builder.setImage(getImage(), 1);
        builder.setString(super.getStringField(-702741571, 1), 2);
        builder.setString(-310037048, super.getStringField(-310037048, 2));
        builder.setString(super.getStringField(33847702, 3), 4);
        builder.setTextWithEntities(getTitle(), 3);
        builder.setTreeModel(getItemData(), 4);
        builder.setModel(-309425751, getPage());
        builder.setTextWithEntities(getSubtitle(), 7);
        builder.setTreeModel(getSponsoredData(), 8);
        builder.setString(getTrackingString(), 12);
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the builder starts from it; otherwise prepareForBuild runs first and
        // an empty tree builder for this type name is created.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnitItem");
        }
        // The write order and keys match the getters exactly; for example, -1268977141 is the
        // title, -1138217715 is the item data and -132939024 is the sponsored data.
        builder.writeModel(treeBuilder, -320095029);
        builder.writeString(treeBuilder, -702741571);
        builder.writeString(treeBuilder, -310037048);
        builder.writeString(treeBuilder, 33847702);
        builder.writeModel(treeBuilder, -1268977141);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeModel(treeBuilder, -309425751);
        builder.writeModel(treeBuilder, -823445795);
        builder.writeModel(treeBuilder, -132939024);
        builder.writeString(treeBuilder, 1270488759);
        GraphQLCreativePagesYouMayLikeFeedUnitItem graphQLCreativePagesYouMayLikeFeedUnitItem = (GraphQLCreativePagesYouMayLikeFeedUnitItem) treeBuilder.getResult(GraphQLCreativePagesYouMayLikeFeedUnitItem.class, 1173851888);
        // Extras are attached after getResult because they are not part of the tree.
        graphQLCreativePagesYouMayLikeFeedUnitItem.extras = (ModelExtras) builder.extras;
        return graphQLCreativePagesYouMayLikeFeedUnitItem;
    }

    public GraphQLCreativePagesYouMayLikeFeedUnitItem(int i, int[] offsets) {
        super(i, offsets);
    }

    /**
     * Private, yet getTitleFrom reaches it because that static helper belongs to this same class.
     */
    private GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) super.getModelField(-1268977141, GraphQLTextWithEntities.class, -618821372, 4);
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) super.getModelField(-320095029, GraphQLImage.class, -1101815724, 0);
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) super.getModelField(-309425751, GraphQLPage.class, 423427227, 6);
    }

    public final GraphQLTextWithEntities getSubtitle() {
        return (GraphQLTextWithEntities) super.getModelField(-823445795, GraphQLTextWithEntities.class, -618821372, 7);
    }

    /**
     * The parent unit's getCurrentItemData returns this value for the item at the visible index.
     */
    public final GQLTypeModelWithTree getItemData() {
        return (GQLTypeModelWithTree) super.getModelField(-1138217715, GQLTypeModelWithTree.class, -104850569, 5);
    }

    /**
     * Child models and strings are written before startTable so that their offsets exist when the
     * table refers to them; all ten slots, 0 to 9, are filled in field order.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            int imageOffset = OffsetWriter.writeModel(bufferBuilder, getImage());
            int firstStringOffset = bufferBuilder.createString(super.getStringField(-702741571, 1));
            int secondStringOffset = bufferBuilder.createString(super.getStringField(-310037048, 2));
            // The string under key 33847702 is the one the parent unit's getCurrentItemToken
            // returns for the visible item.
            int tokenOffset = bufferBuilder.createString(super.getStringField(33847702, 3));
            int titleOffset = OffsetWriter.writeModel(bufferBuilder, getTitle());
            int itemDataOffset = OffsetWriter.writeModel(bufferBuilder, getItemData());
            int pageOffset = OffsetWriter.writeModel(bufferBuilder, getPage());
            int subtitleOffset = OffsetWriter.writeModel(bufferBuilder, getSubtitle());
            int sponsoredDataOffset = OffsetWriter.writeModel(bufferBuilder, getSponsoredData());
            int trackingOffset = bufferBuilder.createString(getTrackingString());
            bufferBuilder.startTable(10);
            bufferBuilder.addOffset(0, imageOffset);
            bufferBuilder.addOffset(1, firstStringOffset);
            bufferBuilder.addOffset(2, secondStringOffset);
            bufferBuilder.addOffset(3, tokenOffset);
            bufferBuilder.addOffset(4, titleOffset);
            bufferBuilder.addOffset(5, itemDataOffset);
            bufferBuilder.addOffset(6, pageOffset);
            bufferBuilder.addOffset(7, subtitleOffset);
            bufferBuilder.addOffset(8, sponsoredDataOffset);
            bufferBuilder.addOffset(9, trackingOffset);
            i = bufferBuilder.endTable();
        }
        return i;
    }

    /**
     * Lazily creates the extras on the first call, and later calls return the same object.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final GQLTypeModelWithTree getSponsoredData() {
        return (GQLTypeModelWithTree) super.getModelField(-132939024, GQLTypeModelWithTree.class, 341202575, 8);
    }

    /**
     * Derived through ModelUtils from the whole item, while getDataSponsoredImpression below is
     * built only from the sponsored data field.
     */
    public final SponsoredImpression getSponsoredImpression() {
        return ModelUtils.getSponsoredImpression(this);
    }

    public final String getTrackingString() {
        return super.getStringField(1270488759, 9);
    }

    public final SponsoredImpression getDataSponsoredImpression() {
        return SponsoredImpression.fromModel(getSponsoredData());
    }

    @Override
    public final String getTypeName() {
        return "CreativePagesYouMayLikeFeedUnitItem";
    }

    /**
     * Only this class and the large-image item type yield an image; the three other recommendation
     * types and any unrecognised marker both return null.
     */
    public static GraphQLImage getImageFrom(FeedUnitMarker feedUnitMarker) {
        if (feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) {
            return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) feedUnitMarker).getImage();
        }
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getPrimaryImage();
        }
        if ((feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) || (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) || (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge)) {
            return null;
        }
        return null;
    }

    // Returns the first candidate image at least minWidth wide, falling back to the default image.
    public static GraphQLImage getLargeImageFrom(FeedUnitMarker feedUnitMarker, int minWidth) {
        // These four types have no large-image candidates, so they return null before any width
        // check.
        if ((feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) || (feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) || (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) || (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge)) {
            return null;
        }
        // Candidates are tried in order: large, square, thumbnail, then primary; the primary image
        // is returned without any width check. For example, with minWidth 600, a large image 400
        // wide, no square image and a thumbnail 720 wide, the thumbnail is returned; if the
        // thumbnail were 500 wide, the primary image would be returned, even if it is null.
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            GraphQLImage image = ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getLargeImage();
            if (image != null && image.getWidth() >= minWidth) {
                return image;
            }
            GraphQLImage secondaryImage = ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getSquareImage();
            if (secondaryImage != null && secondaryImage.getWidth() >= minWidth) {
                return secondaryImage;
            }
            image = ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getThumbnailImage();
            if (image == null || image.getWidth() < minWidth) {
                return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getPrimaryImage();
            }
            return image;
        }
        return null;
    }

    /**
     * All five recognised types expose a page, so null comes back only for other markers or when
     * the item itself has no page.
     */
    public static GraphQLPage getPageFrom(FeedUnitMarker feedUnitMarker) {
        if (feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) {
            return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) feedUnitMarker).getPage();
        }
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getPage();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) {
            return ((GraphQLPagesYouMayFollowFeedUnitItem) feedUnitMarker).getPage();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) {
            return ((GraphQLPagesYouMayLikeFeedUnitItem) feedUnitMarker).getPage();
        }
        if (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge) {
            return ((GraphQLPaginatedPagesYouMayLikeEdge) feedUnitMarker).getPage();
        }
        return null;
    }

    /**
     * The large-image item type supplies its body text as the title; the other four types supply a
     * title field.
     */
    public static GraphQLTextWithEntities getTitleFrom(FeedUnitMarker feedUnitMarker) {
        if (feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) {
            return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) feedUnitMarker).getTitle();
        }
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getBodyText();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) {
            return ((GraphQLPagesYouMayFollowFeedUnitItem) feedUnitMarker).getTitle();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) {
            return ((GraphQLPagesYouMayLikeFeedUnitItem) feedUnitMarker).getTitle();
        }
        if (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge) {
            return ((GraphQLPaginatedPagesYouMayLikeEdge) feedUnitMarker).getTitle();
        }
        return null;
    }

    /**
     * Only the large-image item type yields a value, its tracking model; every other case,
     * including this class itself, returns null.
     */
    public static GQLTypeModelWTreeShape1S0000000 getItemDataFrom(FeedUnitMarker feedUnitMarker) {
        if (feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) {
            return null;
        }
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getTrackingModel();
        }
        if ((feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) || (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) || (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge)) {
            return null;
        }
        return null;
    }

    /**
     * Each type maps to a different accessor: this class uses its sponsored data, the large-image
     * type its sponsorship model, the follow and like item types their producer, and the paginated
     * edge its header.
     */
    public static GQLTypeModelWTreeShape1S0000000 getSponsoredDataFrom(FeedUnitMarker feedUnitMarker) {
        if (feedUnitMarker instanceof GraphQLCreativePagesYouMayLikeFeedUnitItem) {
            return ((GraphQLCreativePagesYouMayLikeFeedUnitItem) feedUnitMarker).getSponsoredData();
        }
        if (feedUnitMarker instanceof GraphQLPYMLWithLargeImageFeedUnitItem) {
            return ((GraphQLPYMLWithLargeImageFeedUnitItem) feedUnitMarker).getSponsorshipModel();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayFollowFeedUnitItem) {
            return ((GraphQLPagesYouMayFollowFeedUnitItem) feedUnitMarker).getProducer();
        }
        if (feedUnitMarker instanceof GraphQLPagesYouMayLikeFeedUnitItem) {
            return ((GraphQLPagesYouMayLikeFeedUnitItem) feedUnitMarker).getProducer();
        }
        if (feedUnitMarker instanceof GraphQLPaginatedPagesYouMayLikeEdge) {
            return ((GraphQLPaginatedPagesYouMayLikeEdge) feedUnitMarker).getHeader();
        }
        return null;
    }
}
