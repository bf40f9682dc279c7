/*
 * Builds a story attachment from a product listing in one pass over a GraphQL model builder. The
 * title and link go in as text fields, and the description is wrapped as text with entities. The
 * first photo is wrapped as an image inside Photo media, and the style list is set last. Each
 * field goes in under the numeric key passed with it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.google.common.collect.ImmutableList;

/**
 * The attachment a product listing shows in its story while the post is being published: the
 * listing's title, description and link, with its first photo as the media.
 */
public final class ProductItemAttachmentFactory {
    private ProductItemAttachmentFactory() {
    }

    public static GraphQLStoryAttachment create(ProductItemAttachment productItemAttachment) {
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachment.newBuilder();
        builder.setTextField(productItemAttachment.title, 11);
        builder.setTextField(productItemAttachment.url, 14);
        // A null description leaves the field unset rather than empty.
        if (productItemAttachment.description != null) {
            GQLTypeModelMBuilderShape0S0000000 descriptionBuilder = GraphQLTextWithEntities.newBuilder();
            descriptionBuilder.setString(productItemAttachment.description, 272);
            // The key GraphQLStoryAttachment.getDescriptionText reads.
            builder.setModel(-896505829, descriptionBuilder.buildTextWithEntities());
        }
        // photoUrls must not be null; only its first entry is used, and an empty list leaves the
        // attachment without media.
        if (!productItemAttachment.photoUrls.isEmpty()) {
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
            imageBuilder.setLabelField(String.valueOf(productItemAttachment.photoUrls.get(0)), 15);
            GQLTypeModelMBuilderShape0S0000000 photoBuilder = GraphQLMedia.builderForTypeName("Photo");
            photoBuilder.setImageField(imageBuilder.buildImage(), 36);
            builder.setMedia(photoBuilder.buildMedia());
        }
        // The styles are listed with the product item first and FALLBACK after it.
        builder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM, GraphQLStoryAttachmentStyle.FALLBACK), 8);
        return builder.buildStoryAttachment();
    }
}
