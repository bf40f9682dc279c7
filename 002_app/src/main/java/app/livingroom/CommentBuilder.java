/*
 * Builds a GraphQLComment locally from the author, the text and at most one attachment, and
 * records it as A04 in the given publish-state store before returning it. The text and mentioned
 * profiles become a text-with-entities model. A photo, a file, a sticker or a video thumbnail each
 * becomes a one-entry attachment list. The branches run in that order and each one that matches
 * replaces the list, so a video thumbnail wins over a sticker, and a sticker wins over a media
 * item.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.stickers.model.Sticker;
import com.facebook.work.feedback.comments.WorkFileItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

public final class CommentBuilder {
    public static GraphQLComment create(GraphQLActor author, String text, List mentionedProfiles,
            String clientToken, MediaItem mediaItem, StickerItem stickerItem, String imageUrl,
            boolean isVideoComment,
            OptimisticPublishStateStore stateOverrideStore, StickerUriHelper stickerUriHelper,
            String commentType, String commentId, int skipRank) {

        // A null author or text throws NullPointerException before any model is built.
        Preconditions.checkNotNull(author);
        Preconditions.checkNotNull(text);

        GQLTypeModelMBuilderShapeCommon attachmentBuilder;

        GraphQLFeedback feedback = GraphQLFeedback.A00()
                .A0o();

        GraphQLTextWithEntities entities = StoryFeedbackHelper.createTextWithEntities(text,
                mentionedProfiles, CollectionUtils.newArrayList(), CollectionUtils.newArrayList());

        // Stays null when no attachment branch matches, and the comment is then built with a null
        // attachment list.
        ImmutableList attachments = null;
        GQLTypeModelMBuilderShape0S0000000 mediaNode;
        GQLTypeModelMBuilderShapeCommon imageNode;

        if (mediaItem != null) {
            // The media type's ordinal picks the branch: 0 and 1 build a photo attachment from the
            // local file, 2 builds a file card, and any other ordinal adds nothing.
            switch (mediaItem.A0B().mType.ordinal()) {
                case 0:
                case 1:
                    // The local path is turned into a file URI string, so the image model points
                    // at the file on the device.
                    Uri fileUri = Uri.fromFile(new File(mediaItem.A0E()));

                    imageNode = GraphQLImage.A00();
                    imageNode.A1H(fileUri.toString(), 15);
                    // Width and height come from the media item's metadata, so the image model
                    // carries the item's own size.
                    imageNode.setIntField(mediaItem.A0B().mWidth, 8);
                    imageNode.setIntField(mediaItem.A0B().mHeight, 2);

                    GraphQLImage image = imageNode.A0r();

                    mediaNode = GraphQLMedia.A00("Photo");
                    mediaNode.A1e(image, 36);
                    mediaNode.A2W(null, 130);

                    attachmentBuilder = GraphQLStoryAttachment.A00();

                    attachmentBuilder.A18(mediaNode.A0t());
                    attachmentBuilder.A1F(ImmutableList.of(GraphQLStoryAttachmentStyle.A5H), 8);

                    attachments = ImmutableList.of(attachmentBuilder.A0v());
                    break;
                case 2:
                    // The cast assumes ordinal 2 items are WorkFileItem instances; any other class
                    // throws ClassCastException here.
                    WorkFileItem fileItem = (WorkFileItem) (Object) mediaItem;

                    attachmentBuilder = GraphQLStoryAttachment.A00();
                    mediaNode = GraphQLMedia.A00("Photo");
                    imageNode = GraphQLImage.A00();

                    imageNode.A1H(StringUtil.concat("res:///", 2131235328), 15);

                    mediaNode.A1e(imageNode.A0r(), 36);

                    attachmentBuilder.A18(mediaNode.A0t());

                    GQLTypeModelMBuilderShape0S0000000 body = GraphQLTextWithEntities.A00();
                    body.A2W(fileItem.A00.getName(), 272);
                    attachmentBuilder.setTextWithEntitiesField(body.A16(), 4);

                    attachmentBuilder.A1F(ImmutableList.of(GraphQLStoryAttachmentStyle.A1O), 8);
                    attachments = ImmutableList.of(attachmentBuilder.A0v());
                    break;
                default:
                    break;
            }
        }

        // A sticker attachment is built only when a large URI exists for it; otherwise any earlier
        // attachment stays in place.
        if (stickerItem != null && stickerUriHelper.getLargeUri(stickerItem.sticker) != null) {
            Sticker sticker = stickerItem.sticker;

            mediaNode = GraphQLMedia.A00("Sticker");
            mediaNode.A2W(sticker.id, 130);

            ((ModelBuilder) mediaNode).setString(-2030994180, sticker.url);

            imageNode = GraphQLImage.A00();
            imageNode.A1H(stickerUriHelper.getLargeUri(sticker).toString(), 15);
            mediaNode.A1e(imageNode.A0r(), 36);

            GraphQLMedia media = mediaNode.A0t();

            attachmentBuilder = GraphQLStoryAttachment.A00();
            attachmentBuilder.A18(media);
            attachmentBuilder.A1F(ImmutableList.of(GraphQLStoryAttachmentStyle.A6c), 8);

            attachments = ImmutableList.of(attachmentBuilder.A0v());
        }

        // A video comment needs a thumbnail URL; without one this branch is skipped and any
        // earlier attachment stays.
        if (isVideoComment && imageUrl != null) {
            imageNode = GraphQLImage.A00();
            imageNode.A1H(imageUrl, 15);

            GraphQLImage thumbnail = imageNode.A0r();

            mediaNode = GraphQLMedia.A00("Photo");
            mediaNode.A1e(thumbnail, 36);
            mediaNode.A2W(null, 130);

            GraphQLMedia media = mediaNode.A0t();

            attachmentBuilder = GraphQLStoryAttachment.A00();
            attachmentBuilder.A18(media);
            attachmentBuilder.A1F(ImmutableList.of(GraphQLStoryAttachmentStyle.A04), 8);

            attachments = ImmutableList.of(attachmentBuilder.A0v());
        }

        GraphQLCommentPrivacyValue privacy;
        // A null comment type selects A01 directly instead of going through EnumHelper.
        if (commentType == null) {
            privacy = GraphQLCommentPrivacyValue.A01;
        } else {
            privacy = (GraphQLCommentPrivacyValue) EnumHelper.A00(commentType,
                    GraphQLCommentPrivacyValue.A07);
        }

        // A second, separate comment model that carries only commentId; it is attached to the
        // result through setModel below.
        GQLTypeModelMBuilderShape0S0000000 rootParent = GraphQLComment.A01();
        rootParent.A2W(commentId, 130);

        GraphQLComment comment = rootParent.A0n();

        GQLTypeModelMBuilderShape0S0000000 rootBuilder = GraphQLComment.A01();
        ((ModelBuilder) rootBuilder).setModel(-1406328437, author);
        rootBuilder.A1z(entities, 0);
        // The creation time is stored in whole seconds: for example, 123456789 ms becomes 123456.
        rootBuilder.A1I(System.currentTimeMillis() / 1000L, 2);
        rootBuilder.A1d(feedback);
        rootBuilder.A2X(clientToken, 40);
        rootBuilder.A2I(attachments, 2);
        ((ModelBuilder) rootBuilder).setEnum(1343946778, privacy);
        ((ModelBuilder) rootBuilder).setModel(-1880146497, comment);
        rootBuilder.A1G(skipRank, 11);

        GraphQLComment result = rootBuilder.A0n();

        // The entry is keyed by the value result.AHy() returns, so readers of publishStates find
        // the new comment under that key.
        stateOverrideStore.publishStates.put(result.AHy(),
                GraphQLFeedOptimisticPublishState.A04);

        return result;
    }
}
