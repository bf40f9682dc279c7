/*
 * Wraps one sticker as a comment: a sticker-typed media item carrying the sticker's id, url and
 * large image uri goes into a single attachment styled STICKER, and that one-element list becomes
 * the comment's attachments.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.ipc.media.StickerItem;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

public final class StickerCommentBuilder {

  /**
   * Build [GraphQLComment] with sticker from [StickerItem]
   *
   * @param stickerItem StickerItem with sticker info
   * @param stickerHelper helper providing the sticker's image uri
   * @return Built Sticker as Comment
   */
  public static GraphQLComment buildStickerComment(StickerItem stickerItem, StickerUriHelper stickerHelper) {
    // stickerItem and its sticker must be non-null, as both are dereferenced without checks.
    Sticker sticker = stickerItem.sticker;

    GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.newBuilder("Sticker");
    mediaBuilder.setStringField(sticker.id, 130);
    GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
    // The helper must return a non-null uri, since toString is called on it directly.
    imageBuilder.setLabelField(stickerHelper.getLargeUri(sticker).toString(), 15);

    mediaBuilder.setImage(imageBuilder.buildImage(), 36);
    ((ModelBuilder) mediaBuilder).setField(-2030994180, sticker.url);

    GraphQLMedia media = mediaBuilder.buildMedia();
    GQLTypeModelMBuilderShape0S0000000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
    attachmentBuilder.setMedia(media);
    attachmentBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.STICKER), 8);
    // Media is built before the attachment, and the attachment before the comment, because each
    // builder takes the finished child model.
    ImmutableList<GraphQLStoryAttachment> model = ImmutableList.of(attachmentBuilder.buildStoryAttachment());

    GQLTypeModelMBuilderShapeCommon commentBuilder = GraphQLComment.newBuilder();
    commentBuilder.setAttachmentList(model, 2);
    commentBuilder.setLongField(Long.MAX_VALUE, 2);

    return commentBuilder.buildComment();
  }

}
